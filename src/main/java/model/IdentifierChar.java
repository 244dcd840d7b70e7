/*
 * Character test whose rule is set by variant. Variant 0 accepts everything except separators, and
 * any other variant accepts only letters, slashes and asterisks.
 */
package model;

import java.util.function.IntPredicate;

public final class IdentifierChar
        implements IntPredicate
{
    public final int variant;

    @Override
    public final boolean test (int param)
    {
        int flag = this.variant;
        switch (flag) {
            case 0: {

                // Rejects only comma, semicolon, close paren and whitespace, so '(' passes and ' '
                // fails.
                boolean accepted = true;
                accepted &= param != ',';
                accepted &= param != ';';
                accepted &= param != ')';
                accepted &= !Character.isWhitespace(param);
                return accepted;
            }
            default: {

                // Digits fail here because Character.isAlphabetic('5') is false.
                boolean result = false;

                if(Character.isAlphabetic(param))
                    result = true;
                else if(param == '/')
                    result = true;
                else if(param == '*')
                    result = true;
                return result;
            }
        }
    }

    public IdentifierChar(int param) {
        this.variant = param;
    }
}

/*
 * Builds four int lookup tables once, in static initializers that run when the class is first
 * loaded. Each array is sized from its own source's length and starts as all zeros, so an ordinal
 * never assigned keeps 0, which matches none of the labels, since they start at 1. Each store sits
 * in its own try block catching NoSuchFieldError, so such an error in one store does not skip the
 * rest.
 */
package app.core;

/*
	Maps enum ordinals to the case labels of the switches that use them.
*/
public abstract class SwitchMapHolder
{
	/**
	 * Labels follow ordinal order except that ordinals 4 and 5 are swapped: ordinal 5 gets label 5
	 * and ordinal 4 gets label 6.
	 */
	public static final int[] valueTypeMap = new int[ValueType.all().length];
	public static final int[] relationMap = new int[Relation.values().length];
	public static final int[] tokenTypeMap = new int[TokenType.all().length];
	public static final int[] categoryMap = new int[Category.Ordinals.range(9).length];

	static
	{
		try
		{
			valueTypeMap[0] = 1;
		}
		catch(NoSuchFieldError ignore) {}

		try
		{
			valueTypeMap[1] = 2;
		}
		catch(NoSuchFieldError ignore) {}

		try
		{
			valueTypeMap[2] = 3;
		}
		catch(NoSuchFieldError ignore) {}

		try
		{
			valueTypeMap[3] = 4;
		}
		catch(NoSuchFieldError ignore) {}

		try
		{
			valueTypeMap[5] = 5;
		}
		catch(NoSuchFieldError ignore) {}

		try
		{
			valueTypeMap[4] = 6;
		}
		catch(NoSuchFieldError ignore) {}

		try
		{
			valueTypeMap[6] = 7;
		}
		catch(NoSuchFieldError ignore) {}
	}
	/**
	 * Ordinals 0 to 7 map to labels 1 to 8 in order; any later ordinals stay 0.
	 */
	static
	{
		try
		{
			relationMap[0] = 1;
		}
		catch(NoSuchFieldError ignore) {}

		try
		{
			relationMap[1] = 2;
		}
		catch(NoSuchFieldError ignore) {}

		try
		{
			relationMap[2] = 3;
		}
		catch(NoSuchFieldError ignore) {}

		try
		{
			relationMap[3] = 4;
		}
		catch(NoSuchFieldError ignore) {}

		try
		{
			relationMap[4] = 5;
		}
		catch(NoSuchFieldError ignore) {}

		try
		{
			relationMap[5] = 6;
		}
		catch(NoSuchFieldError ignore) {}

		try
		{
			relationMap[6] = 7;
		}
		catch(NoSuchFieldError ignore) {}

		try
		{
			relationMap[7] = 8;
		}
		catch(NoSuchFieldError ignore) {}
	}
	static
	{
		try
		{
			tokenTypeMap[1] = 1;
		}
		catch(NoSuchFieldError ignore) {}

		try
		{
			tokenTypeMap[2] = 2;
		}
		catch(NoSuchFieldError ignore) {}

		try
		{
			tokenTypeMap[3] = 3;
		}
		catch(NoSuchFieldError ignore) {}

		try
		{
			tokenTypeMap[4] = 4;
		}
		catch(NoSuchFieldError ignore) {}

		// Ordinals 1 to 4 take labels 1 to 4, and ordinal 0 takes the last label, 5.
		try
		{
			tokenTypeMap[0] = 5;
		}
		catch(NoSuchFieldError ignore) {}
	}
	static
	{
		try
		{
			categoryMap[0] = 1;
		}
		catch(NoSuchFieldError ignore) {}

		try
		{
			categoryMap[1] = 2;
		}
		catch(NoSuchFieldError ignore) {}

		try
		{
			categoryMap[2] = 3;
		}
		catch(NoSuchFieldError ignore) {}

		try
		{
			categoryMap[3] = 4;
		}
		catch(NoSuchFieldError ignore) {}

		try
		{
			categoryMap[4] = 5;
		}
		catch(NoSuchFieldError ignore) {}

		try
		{
			categoryMap[5] = 6;
		}
		catch(NoSuchFieldError ignore) {}

		try
		{
			categoryMap[6] = 7;
		}
		catch(NoSuchFieldError ignore) {}

		try
		{
			categoryMap[7] = 8;
		}
		catch(NoSuchFieldError ignore) {}

		try
		{
			categoryMap[8] = 9;
		}
		catch(NoSuchFieldError ignore) {}
	}
}

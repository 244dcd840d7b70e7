package app.dex;

/**
 * A dex instruction as the dex builder writes it; its forms hold their operands.
 */
public abstract class DexInstruction {
}

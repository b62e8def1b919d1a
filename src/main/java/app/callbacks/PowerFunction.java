/*
 * Raises the input to exponent after flooring negatives at zero: exponent 2 maps 3 to 9 and -1 to
 * 0.
 */
package app.callbacks;

public final class PowerFunction implements RealFunction {
    public final double exponent;

    public PowerFunction(double exponent) {
        this.exponent = exponent;
    }

    @Override
    public final double evaluate(double value) {
        if (value < 0.0) {
            value = 0.0;
        }
        return Math.pow(value, this.exponent);
    }
}

/*
 * Takes the exponent-th root of the input, flooring negatives at zero: exponent 2 maps 9 to 3 and
 * -4 to 0.
 */
package app.callbacks;

public final class InversePowerFunction implements RealFunction {
    public final double exponent;

    public InversePowerFunction(double exponent) {
        this.exponent = exponent;
    }

    @Override
    public final double evaluate(double value) {
        double inverse = 1.0 / this.exponent;
        double clamped = value < 0.0 ? 0.0 : value;
        return Math.pow(clamped, inverse);
    }
}

// Stand-in for the library interface (R8 merged it into app.callbacks; its library is not served)
// of a function of one real value, as PowerFunction and InversePowerFunction implement it.
package app.callbacks;

public interface RealFunction {
    double evaluate(double value);
}

/*
 * Holds one calibration sample as a brightness and an exposure bias, both fixed at construction.
 * Gson writes each under its own key, and equality and hashing use both floats.
 */
package liveness;

import e50.m_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.google.gson.annotations.SerializedName;

public final class CalibrationValue {
    @SerializedName(value = "brightness")
    private final float brightness;
    @SerializedName(value = "expositionBias")
    private final float expositionBias;

    /**
     * The argument order is bias first, then brightness, the reverse of the field order.
     */
    public CalibrationValue(float expositionBias, float brightness) {
        this.expositionBias = expositionBias;
        this.brightness = brightness;
    }

    public final float getBrightness() {
        return this.brightness;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if(this == other) {
            return true;
        }
       if (!(other instanceof CalibrationValue)) {
            return false;
        }
       CalibrationValue obj = (CalibrationValue)other;
        if(!m_2.a(this.expositionBias, obj.expositionBias)) {
            return false;
        }

        if(!m_2.a(this.brightness, obj.brightness)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the raw float bits, so for example bias 0f and brightness 0f hash to 0.
        return (Float.floatToIntBits(this.expositionBias) * 0x1F) + Float.floatToIntBits(this.brightness);
    }

    @Override
    @NotNull
    public final String toString() {
        return new StringBuilder("CalibrationValue(expositionBias=").append(this.expositionBias).append(", brightness=").append(this.brightness).append(')').toString();
    }
}

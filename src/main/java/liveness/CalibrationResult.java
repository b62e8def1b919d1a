/*
 * Describes the outcome of a camera calibration as a Gson-mapped object with a status, an optional
 * error text and an optional list of per-step values. Two shared constants cover the skipped and
 * the failed case, and the public no-argument constructor starts with all three fields null.
 * Equality and hashing both use status, values and error, so two results match only when all three
 * do.
 */
package liveness;

import e50.m_2;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Mutable only through setStatus; values and error are fixed at construction or filled in by Gson.
 */
public final class CalibrationResult {
    @SerializedName(value = "error")
    private String error;
    @SerializedName(value = "status")
    private String status;
    @SerializedName(value = "values")
    private List<CalibrationValue> values;

    @Nullable
    public final List<CalibrationValue> getValues() {
        return this.values;
    }

    public final boolean hasStatus() {
        return this.status != null;
    }

    public final void setStatus(@Nullable String status) {
        this.status = status;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CalibrationResult)) {
            return false;
        }
        CalibrationResult obj = (CalibrationResult)other;
        // Fields are compared in the order status, values, error, and the first mismatch returns
        // false.
        if (!m_2.a(this.status, obj.status)) {
            return false;
        }
        if (!m_2.a(this.values, obj.values)) {
            return false;
        }
        if (!m_2.a(this.error, obj.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int statusHash = this.status == null ? 0 : this.status.hashCode();
        int errorHash = 0;
        // Combines the three hashes with multiplier 31 as (status*31 + values)*31 + error, and a
        // null field adds 0; with all fields null the result is 0.
        int partial = ((statusHash * 0x1F) + (this.values == null ? 0 : this.values.hashCode())) * 0x1F;
        if(this.error != null) {
            errorHash = this.error.hashCode();
        }

        return partial + errorHash;
    }

    @Override
    @NotNull
    public final String toString() {
        // The helper appends error and the closing ')', so a null error prints as "error=null)".
        return CommonUtils.appendToBuilder(new StringBuilder("Calibration(status=").append(this.status).append(", values=").append(this.values).append(", error="), this.error, ')');
    }

    /**
     * Mask 6 clears values and error, leaving only status "skipped".
     */
    public static final CalibrationResult SKIPPED = new CalibrationResult(6, "skipped", null, null);
    /**
     * Mask 2 clears values but keeps status "fail" and the error text.
     */
    public static final CalibrationResult FAILED = new CalibrationResult(2, "fail", "Zero calibration range", null);

    public CalibrationResult() {
        // Mask 7 sets all three bits, so every field starts null whatever arguments follow.
        this(7, null, null, null);
    }

    // Bits of mask that are set null out the matching argument: 1 status, 2 values, 4 error.
    public CalibrationResult(int mask, String status, String error, ArrayList<CalibrationValue> values) {
        // Each bit is tested on its own, so any combination of the three clears that many fields.
        if((mask & 1) != 0) {
            status = null;
        }
        if((mask & 2) != 0) {
            values = null;
        }
        if((mask & 4) != 0) {
            error = null;
        }

        this.status = status;
        this.values = values;
        this.error = error;
    }
}

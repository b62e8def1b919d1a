/*
 * Checks each edit of the amount field by building the text that would result. It accepts or
 * rejects that text by a length limit taken from WithdrawMethod.typeId for the account's currency.
 */
package app.withdraw.ui;

import android.text.InputFilter;
import android.text.Spanned;

import app.withdraw2.WithdrawMethod;

// Limits the digits after the decimal point to the precision of the withdrawn currency.
public final class AmountInputFilter implements InputFilter {

    public final WithdrawCoinFragment fragment;

    public AmountInputFilter(WithdrawCoinFragment withdrawCoinFragment) {
        this.fragment = withdrawCoinFragment;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        boolean allowed;
        // The candidate is dest with the range dstart to dend removed and source[start, end)
        // inserted at dstart. For example, dest "1.2" with dstart = dend = 3 and source "5" gives
        // "1.25".
        String digitsString = new StringBuilder(dest).delete(dstart, dend).insert(dstart, source != null ? source.subSequence(start, end) : null).toString();
        String str = null;
        String currency = this.fragment.getViewModel().account.currency;
        // A currency that matches none of the five literals gets a CustomMethod built from that
        // currency, and that method's typeId sets the limit.
        WithdrawMethod withdrawMethod = e50.m_2.a(currency, "KICK") ? WithdrawMethod.KickMethod.INSTANCE : e50.m_2.a(currency, "KISHU") ? WithdrawMethod.KishuMethod.INSTANCE : e50.m_2.a(currency, "KEX") ? WithdrawMethod.KexMethod.INSTANCE : e50.m_2.a(currency, "RP") ? WithdrawMethod.RpMethod.INSTANCE : e50.m_2.a(currency, "USDT") ? WithdrawMethod.UsdtMethod.INSTANCE : new WithdrawMethod.CustomMethod(currency);
        if (v70.u_2.J(digitsString, new String[]{"."}, 0, 6).size() >= 2) {
            String afterDot = (String) r40.y_2.K(v70.u_2.J(digitsString, new String[]{"."}, 0, 6));
            boolean hasFraction = afterDot != null;
            if (hasFraction) {
                str = afterDot;
            }
            if (!hasFraction) {
                str = "";
            }
            // A length is never negative, so only typeId decides. An absent piece counts as length
            // zero, which passes.
            allowed = str.length() >= 0 && str.length() <= withdrawMethod.typeId;
        } else {
            allowed = true;
        }
        if (!allowed) {
            // Returning an empty string drops the incoming text, so the field keeps its old
            // content. Returning the slice, or null, keeps the edit as typed.
            return "";
        }
        if (source != null) {
            return source.subSequence(start, end);
        }
        return null;
    }
}

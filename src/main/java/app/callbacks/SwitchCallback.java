/*
 * Combines a weights-file loader, a value supplier, fragment-result and player listeners, and an
 * inverse curve in one class, with kind choosing the branch in c and e. The loader reads a
 * little-endian header length, a JSON map from tensor names to shapes, and then packed float data.
 * It renames the tensors through j7.b_2.m, builds a j7.b_2 model, and runs each rule's callback on
 * its file, either directly or after handing it to i7.h_2. Any failure along that path leaves the
 * model null, and then no rule is processed.
 */
package app.callbacks;

import android.os.Bundle;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import n4.d0_2;

import org.json.JSONArray;
import org.json.JSONObject;

import results.FragmentResultHandler;
import app.trade.viewmodel.TradeFragment;

public final class SwitchCallback implements RealFunction, d0_2, i7.h_2.a_2, b9.a_2.a_3, db.m_2.b_2, db.m_2.a_2, z3.d_2 {
    /**
     * Read by c, where 3 selects a9.d_2.j and any other value the z8.o_2 loop, and by e, where 1
     * forwards to FragmentResultHandler and any other value parses trade values.
     */
    public final int kind;
    public final Object target;

    public SwitchCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a(File file) {
        // For a, the target is the list of rules to run once the model has been built.
        List rules = (List) target;
        int index = 0;
        HashMap weights;
        parse: {
            // Parsing is attempted only when t7.a_2.b returns false for j7.g_2; otherwise the
            // weights end up null.
            if (!t7.a_2.b(j7.g_2.class)) {
                try {
                    InputStream input = new FileInputStream(file);
                    int length = input.available();
                    DataInputStream dataInput = new DataInputStream(input);
                    byte[] bytes = new byte[length];
                    dataInput.readFully(bytes);
                    dataInput.close();
                    // Layout: a 4-byte header length, that many bytes of JSON, then each tensor's
                    // floats back to back. A file too short for the header or its JSON yields null
                    // weights.
                    if (length >= 4) {
                        // the file starts with the little-endian length of a JSON header of tensor shapes
                        ByteBuffer header = ByteBuffer.wrap(bytes, 0, 4);
                        header.order(ByteOrder.LITTLE_ENDIAN);
                        int headerLength = header.getInt();
                        int offset = headerLength + 4;
                        if (length >= offset) {
                            String json = new String(bytes, 4, headerLength, v70.b_2.b);
                            JSONObject shapes = new JSONObject(json);
                            JSONArray names = shapes.names();
                            int count = names.length();
                            String[] keys = new String[count];
                            int last = count - 1;
                            if (last >= 0) {
                                int position = 0;
                                while (true) {
                                    int next = position + 1;
                                    keys[position] = names.getString(position);
                                    if (next > last) {
                                        break;
                                    }
                                    position = next;
                                }
                            }
                            // Data blocks follow the sorted key order. A header
                            // {"b":[2,3],"a":[4]} puts a's 16 bytes first, at offset
                            // 4+headerLength, and b's 24 bytes right after them.
                            if (count > 1) {
                                Arrays.sort(keys);
                            }
                            weights = new HashMap<>();
                            int position = 0;
                            while (true) {
                                if (position >= count) {
                                    break parse;
                                }
                                String key = keys[position];
                                position++;
                                if (key == null) {
                                    continue;
                                }
                                JSONArray shape = shapes.getJSONArray(key);
                                int rank = shape.length();
                                int[] dimensions = new int[rank];
                                int lastDimension = rank - 1;
                                int size;
                                // The element count is the product of the dimensions, and an empty
                                // shape still counts as one value. Shape [2,3] gives 6 floats,
                                // which is 24 bytes.
                                if (lastDimension >= 0) {
                                    size = 1;
                                    while (true) {
                                        int nextDimension = index + 1;
                                        size *= dimensions[index] = shape.getInt(index);
                                        if (nextDimension > lastDimension) {
                                            break;
                                        }
                                        index = nextDimension;
                                    }
                                } else {
                                    size = 1;
                                }
                                int byteCount = size * 4;
                                int end = offset + byteCount;
                                // A tensor that runs past the end of the file leaves the loop
                                // without break parse, so the result falls through to null rather
                                // than a partial map.
                                if (end > length) {
                                    break;
                                }
                                ByteBuffer data = ByteBuffer.wrap(bytes, offset, byteCount);
                                data.order(ByteOrder.LITTLE_ENDIAN);
                                j7.a_2 tensor = new j7.a_2(dimensions);
                                data.asFloatBuffer().get(tensor.c, 0, size);
                                weights.put(key, tensor);
                                // index drives the dimension loop, so it must be reset before the
                                // next tensor; a stale value would misread that tensor's
                                // dimensions.
                                index = 0;
                                offset = end;
                            }
                        }
                    }
                } catch (Exception e) {
                    // an unreadable file yields no weights
                } catch (Throwable e) {
                    // A Throwable that isn't an Exception is reported to t7.a_2.a under j7.g_2
                    // instead of propagating, and the weights are still null afterwards.
                    t7.a_2.a(j7.g_2.class, e);
                }
            }
            weights = null;
        }
        HashMap renamed;
        remap: {
            missing: {
                if (weights != null) {
                    renamed = new HashMap<>();
                    Map mapping;
                    if (!t7.a_2.b(j7.b_2.class)) {
                        try {
                            mapping = j7.b_2.m;
                        } catch (Throwable e) {
                            t7.a_2.a(j7.b_2.class, e);
                            mapping = null;
                        }
                    } else {
                        mapping = null;
                    }
                    // Tensor names found in the mapping are replaced by their mapped names, and
                    // other names are kept. A name mapped to null abandons the renaming and leaves
                    // renamed null.
                    for (Map.Entry entry : (Set<Map.Entry>) weights.entrySet()) {
                        String key = (String) entry.getKey();
                        if (mapping.containsKey(entry.getKey())) {
                            key = (String) mapping.get(entry.getKey());
                            if (key == null) {
                                break missing;
                            }
                        }
                        renamed.put(key, entry.getValue());
                    }
                    break remap;
                }
            }
            renamed = null;
        }
        j7.b_2 model;
        if (renamed != null) {
            try {
                // A constructor exception is swallowed and treated the same as missing weights.
                model = new j7.b_2(renamed);
            } catch (Exception e) {
                model = null;
            }
        } else {
            model = null;
        }
        if (model != null) {
            for (j7.d_2.b_2 rule : (List<j7.d_2.b_2>) rules) {
                // Each rule's file lies in j7.g_2.a() under a name built by c80.g_2.c from rule.a
                // with '_', rule.d and "_rule".
                String fileName = c80.g_2.c(new StringBuilder().append(rule.a).append('_'), rule.d, "_rule");
                j7.e_2 callback = new j7.e_2(0, rule, model);
                File ruleFile = new File(j7.g_2.a(), fileName);
                String url = rule.c;
                // With a url and no local file, the callback goes to a new i7.h_2 along with the
                // url and file instead of running now. Otherwise it runs directly on the file,
                // which may be absent when rule.c is null.
                if (url != null && !ruleFile.exists()) {
                    new i7.h_2(url, ruleFile, callback).execute(new String[0]);
                    continue;
                }
                callback.a(ruleFile);
            }
        }
    }

    @Override
    public final Object c() {
        switch (kind) {
            case 3:
                return ((a9.d_2) target).j();
            default: {
                z8.o_2 uploader = (z8.o_2) target;
                // Each context from uploader.b.J() is passed to uploader.c.b with 1, and this
                // branch returns null.
                for (t8.s_2 context : (List<t8.s_2>) uploader.b.J()) {
                    uploader.c.b(context, 1);
                }
                return null;
            }
        }
    }

    @Override
    public final void d(Object listener, db.i_2 flags) {
        ((com.google.android.exoplayer2.w_2.c_2) listener).Q(new com.google.android.exoplayer2.w_2.b_2(flags));
    }

    @Override
    public final void e(Bundle bundle, String key) {
        switch (kind) {
            case 1: {
                ((FragmentResultHandler) target).handleFragmentResult(key, bundle);
                return;
            }
            default: {
                TradeFragment fragment = (TradeFragment) target;
                String priceText = bundle.getString("ON_ITEM_CLICK_PRICE_KEY");
                BigDecimal price;
                // Same parsing as BoundCallback.e, with missing or unparsable text becoming
                // BigDecimal.ZERO. Here both values go through setPriceAndAmount instead of direct
                // field writes.
                if (priceText == null || (price = v70.p_2.e(v70.q_2.l(priceText, ",", ""))) == null) {
                    price = BigDecimal.ZERO;
                }
                String amountText = bundle.getString("ON_ITEM_CLICK_AMOUNT_KEY");
                BigDecimal amount;
                if (amountText == null || (amount = v70.p_2.e(v70.q_2.l(amountText, ",", ""))) == null) {
                    amount = BigDecimal.ZERO;
                }
                fragment.getViewModel().setPriceAndAmount(price, amount);
                return;
            }
        }
    }

    @Override
    public final double evaluate(double value) {
        CurveParameters params = (CurveParameters) target;
        double e = params.e;
        double d = params.d;
        // Reverses IndexedCallback.evaluate. At or above e*d it removes f, takes the a-th root,
        // subtracts c and divides by b; below that it removes g and divides by d. With a=2, b=1,
        // c=0, d=0.5, e=1, f=1, g=0: 10 maps to 3 and 0.25 to 0.5.
        return value >= e * d ? (Math.pow(value - params.f, 1.0 / params.a) - params.c) / params.b : (value - params.g) / d;
    }

    @Override
    public final void k(Object listener) {
        x9.a_2 metadata = (x9.a_2) target;
        ((com.google.android.exoplayer2.w_2.c_2) listener).p(metadata);
    }
}

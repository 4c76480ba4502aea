/*
 * Single-argument mapper whose kind selects the conversion. A map entry or a Pair becomes a
 * tab-joined line, a source body is read fully into a String, the argument is swapped for a random
 * int, or a coroutine context element is kept only if it is a CoroutineDispatcher. Every
 * throwable, checked or not, leaves invoke unchanged through sneakyThrow.
 */
package app.keyboard;

import kotlin.Pair;
import kotlin.io.CloseableKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.internal.ProgressionUtilKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineDispatcher;

import okhttp3.internal._UtilJvmKt;

import okio.BufferedSource;

import java.nio.charset.Charset;
import java.util.Map;
import kotlin.random.Random;

public final class ValueMapper implements Function1 {
    public final int kind;

    public ValueMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    Intrinsics.checkNotNullParameter((Map.Entry) obj, "it");
                    Object key = ((Map.Entry) obj).getKey();
                    Object value = ((Map.Entry) obj).getValue();
                    // An entry word→42 produces "word\t42", the same format FunctionAdapter kind 0
                    // parses back into a count.
                    return key + "\t" + value;
                case 1:
                    Pair pair = (Pair) obj;
                    Intrinsics.checkNotNullParameter(pair, "it");
                    Object first = pair.getFirst();
                    Object second = pair.getSecond();
                    return first + "\t" + second;
                case 2:
                    x2.v_2 it = (x2.v_2) obj;
                    Intrinsics.checkNotNullParameter(it, "it");
                    BufferedSource source = it.source();
                    String body;
                    try {
                        x2.o_2 contentType = it.contentType();
                        Charset charset;
                        if (contentType != null) {
                            charset = Charsets.UTF_8;
                            // Parameters are stored as name/value pairs
                            String[] params = contentType.parameterNamesAndValues;
                            // This is the last even index of the name/value array: 4 entries give
                            // 2, while 0 entries give -1 and skip the loop. For ["charset",
                            // "utf-8", "q", "1"] the search stops at index 0 with "utf-8".
                            int last = ProgressionUtilKt.getProgressionLastElement(0, params.length - 1, 2);
                            String charsetName = null;
                            if (last >= 0) {
                                for (int index = 0; ; index += 2) {
                                    // Parameter names match case-insensitively, so "CHARSET" also
                                    // counts.
                                    if (StringsKt.equals(params[index], "charset", true)) {
                                        charsetName = params[index + 1];
                                        break;
                                    }
                                    if (index == last) {
                                        break;
                                    }
                                }
                            }
                            if (charsetName != null) {
                                try {
                                    charset = Charset.forName(charsetName);
                                } catch (IllegalArgumentException ignored) {
                                }
                            }
                            if (charset == null) {
                                charset = Charsets.UTF_8;
                            }
                        } else {
                            charset = Charsets.UTF_8;
                        }
                        // When the source starts with a byte order mark, that mark decides the
                        // charset over the one chosen above.
                        body = source.readString(_UtilJvmKt.readBomAsCharset(source, charset));
                    } catch (Throwable failure) {
                        // On failure the source is passed to CloseableKt.closeFinally together with the error
                        // before rethrowing. The success path closes the source below.
                        try {
                            throw failure;
                        } finally {
                            CloseableKt.closeFinally(source, failure);
                        }
                    }
                    source.close();
                    return body;
                case 3:
                    Intrinsics.checkNotNullParameter(obj, "it");
                    // nextInt(2147418112) yields 0 to 2147418111, so the result runs from 65536 to
                    // 2147483647, Integer.MAX_VALUE, without overflow. The argument only has to be
                    // non-null.
                    return Integer.valueOf(Random.Default.nextInt(2147418112) + 65536);
                default:
                    CoroutineContext.Element element = (CoroutineContext.Element) obj;
                    // Any element that is not a CoroutineDispatcher maps to null.
                    return element instanceof CoroutineDispatcher ? element : null;
            }
        } catch (Throwable thrown) {
            // Rethrows unchanged: unchecked exceptions pass straight through, and checked ones are
            // not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased, so the throw compiles as unchecked while rethrowing the original
     * object, checked exceptions included. The RuntimeException return type only lets callers
     * write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

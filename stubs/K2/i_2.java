// Stand-in for okio.BufferedSource (R8 name K2.i_2); G is readString(Charset).
package K2;

import java.io.IOException;
import java.nio.charset.Charset;

public interface i_2 extends okio.BufferedSource {
    default String G(Charset charset) throws IOException {
        return readString(charset);
    }
}

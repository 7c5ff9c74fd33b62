// Stand-in for a Play services internal (obfuscated name: a JSON body writer) that only library code names; never run.
package d9;

import android.util.JsonWriter;

import java.io.IOException;

public interface f_2 {
    void d(JsonWriter writer) throws IOException;
}

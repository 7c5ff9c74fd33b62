// Stand-in for a media picker library internal (obfuscated name: the selection spec) that only library code names; never run.
package selection;

import java.util.Set;

public class SpecHolder {
    public static SpecHolder instance;
    public boolean singleMediaType;
    public int maxSelectable;
    public Set mimeTypes;
}

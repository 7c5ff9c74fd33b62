// Stand-in for a Glide internal (obfuscated name: the load data) that only library code names; never run.
package model;

public class LoadData {
    public LoadData(Object sourceKey, Object fetcher) {
    }
}

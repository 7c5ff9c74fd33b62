// Stand-in for a Glide internal (obfuscated name: the resource transcoder) that only library code names; never run.
package resource;

import engine.Resource;
import load.Options;

public interface ResourceTranscoder {
    Resource transcode(Resource resource, Options options);
}

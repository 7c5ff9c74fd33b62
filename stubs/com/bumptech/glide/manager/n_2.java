// Stand-in for a Glide internal (obfuscated name) that only library code names; never run.
package com.bumptech.glide.manager;

public interface n_2 {
}

package com.applovin.exoplayer2.e.b;

/**
 * Stand-in for a class the shrinker filed under the extractor package of the ExoPlayer copy
 * AppLovin's SDK bundles: only the type of SerieDetailsActivity.castHelper, which no code reads or
 * sets, so nothing of it is known beyond its name.
 */
public class c_2 {
}

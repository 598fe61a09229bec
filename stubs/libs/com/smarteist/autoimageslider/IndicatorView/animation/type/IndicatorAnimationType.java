// Stand-in for smarteist autoimageslider 1.4 (com.github.smarteist:autoimageslider, not served): the indicator
// animation the app names. The stand-in's dots change without animation.
package com.smarteist.autoimageslider.IndicatorView.animation.type;

public enum IndicatorAnimationType {
    WORM
}

// Stand-in for smarteist autoimageslider 1.4 (com.github.smarteist:autoimageslider, not served): the page
// transition the app names; the simple one is the pager's plain slide.
package com.smarteist.autoimageslider;

public enum SliderAnimations {
    SIMPLETRANSFORMATION
}

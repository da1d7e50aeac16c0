// Stand-in for an R8-renamed helper class (c_2) whose w trims a trace section name to the length Trace allows.
package com.bumptech.glide;

public final class c_2 {
    public static String w(String name) {
        return name.length() <= 127 ? name : name.substring(0, 127);
    }
}

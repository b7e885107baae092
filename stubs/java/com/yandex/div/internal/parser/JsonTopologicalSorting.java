// Stand-in for a DivKit string validator (under this name in the SDK piece); accepts any string.
package com.yandex.div.internal.parser;

public final class JsonTopologicalSorting {
    public static boolean a(String value) {
        return true;
    }
}

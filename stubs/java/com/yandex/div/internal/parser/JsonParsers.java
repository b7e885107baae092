// Stand-in for a DivKit value validator; accepts any value.
package com.yandex.div.internal.parser;

public final class JsonParsers {
    public static Boolean d(Object value) {
        return Boolean.TRUE;
    }
}

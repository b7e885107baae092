// Stand-in for DivKit's ValueValidator: a value check.
package com.yandex.div.internal.parser;

public interface ValueValidator<T> {
    boolean isValid(T value);
}

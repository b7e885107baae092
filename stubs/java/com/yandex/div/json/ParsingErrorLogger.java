// Stand-in for DivKit's ParsingErrorLogger.
package com.yandex.div.json;

public interface ParsingErrorLogger {
    void logError(Exception e);

    void logTemplateError(Exception e, String templateId);
}

// Stand-in for DivKit's TemplateParsingEnvironment: only the TemplateFactory type, no members.
package com.yandex.div.json;

public interface TemplateParsingEnvironment {
    interface TemplateFactory {
    }
}

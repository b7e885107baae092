// Stand-in for Media3's DataSpec: a type only.
package app.util;

public class OpenConfig {
}

// The example: the host's part, playing each job of the loaded mod once.
package net.fabricmc.loader;

public final class Example {
    public static void run() {
    }
}

// Stand-in for Fabric API's FabricPackOutput.
package net.fabricmc.fabric.api.datagen.v1;

import java.nio.file.*;

public record FabricPackOutput(Path root) {
}

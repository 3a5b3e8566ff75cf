// Stand-in for Minecraft's PackOutput: the folder that data generation writes to.
package net.minecraft.data;

import java.nio.file.Path;

public record PackOutput(Path outputFolder) {
}

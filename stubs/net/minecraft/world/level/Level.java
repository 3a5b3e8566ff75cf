// Stand-in for Minecraft's Level: which side it runs on (f_46443_) and its registries (m_9598_).
package net.minecraft.world.level;

import net.minecraft.core.RegistryAccess;

public class Level {
    public final boolean f_46443_;
    private final RegistryAccess registryAccess = new RegistryAccess();

    public Level(boolean clientSide) {
        this.f_46443_ = clientSide;
    }

    public RegistryAccess m_9598_() {
        return registryAccess;
    }
}

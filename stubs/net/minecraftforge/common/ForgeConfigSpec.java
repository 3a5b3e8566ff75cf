// Stand-in for Forge's ForgeConfigSpec: values defined in sections with comments, loaded from a TOML file
// that is corrected against the spec and written back.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.function.Supplier;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values = new ArrayList<>();
    private final Map<List<String>, String> sectionComments = new LinkedHashMap<>();
    private CommentedFileConfig config;

    /** Reads the file (or starts it empty), puts the default in place of each missing or invalid value, and saves it. */
    public void load(Path file) {
        try {
            Files.createDirectories(file.getParent());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        CommentedFileConfig loaded = CommentedFileConfig.builder(file).preserveInsertionOrder().sync().build();
        loaded.load();
        for (ConfigValue<?> value : values) {
            if (!value.validator().test(loaded.get(value.path()))) {
                loaded.set(value.path(), value.getDefault());
            }
            loaded.setComment(value.path(), value.comment());
        }
        sectionComments.forEach(loaded::setComment);
        loaded.save();
        this.config = loaded;
    }

    public record ConfigValue<T>(ForgeConfigSpec spec, List<String> path, Supplier<T> defaultSupplier,
                                 Predicate<Object> validator, String comment) {
        public T get() {
            Preconditions.checkState(spec.config != null, "Cannot get config value before config is loaded.");
            return spec.config.get(path);
        }

        public T getDefault() {
            return defaultSupplier.get();
        }
    }

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();
        private final List<String> currentPath = new ArrayList<>();
        private String comment;

        /** A comment given before a push describes that section. */
        public Builder push(String name) {
            currentPath.add(name);
            if (comment != null) {
                spec.sectionComments.put(List.copyOf(currentPath), comment);
                comment = null;
            }
            return this;
        }

        public Builder pop() {
            // Popping with no open section throws IndexOutOfBoundsException here, where Forge
            // throws IllegalArgumentException with its own message.
            currentPath.remove(currentPath.size() - 1);
            return this;
        }

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        /**
         * Does nothing in this stub; in Forge it marks the next defined value as needing a world
         * restart to take effect.
         */
        public Builder worldRestart() {
            return this;
        }

        public <T> ConfigValue<T> define(String path, T defaultValue) {
            return define(path, () -> defaultValue, value -> value != null && defaultValue.getClass().isAssignableFrom(value.getClass()));
        }

        public <T> ConfigValue<List<? extends T>> defineList(String path, Supplier<List<? extends T>> defaultSupplier, Predicate<Object> elementValidator) {
            return define(path, defaultSupplier, value -> value instanceof List<?> list && list.stream().allMatch(elementValidator));
        }

        private <T> ConfigValue<T> define(String path, Supplier<T> defaultSupplier, Predicate<Object> validator) {
            List<String> fullPath = new ArrayList<>(currentPath);
            fullPath.add(path);
            ConfigValue<T> value = new ConfigValue<>(spec, fullPath, defaultSupplier, validator, comment);
            comment = null;
            spec.values.add(value);
            return value;
        }

        public ForgeConfigSpec build() {
            return spec;
        }
    }
}

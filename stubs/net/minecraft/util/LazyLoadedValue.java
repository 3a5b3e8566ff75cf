// Stand-in for Minecraft's LazyLoadedValue: computes its supplier once, on the first get (m_13971_).
package net.minecraft.util;

import com.google.common.base.Suppliers;

import java.util.function.Supplier;

public class LazyLoadedValue<T> {
    private final Supplier<T> value;

    public LazyLoadedValue(Supplier<T> supplier) {
        this.value = Suppliers.memoize(supplier::get);
    }

    public T m_13971_() {
        return value.get();
    }
}

// Stand-in for Minecraft's net.minecraft.nbt.NBTTagCompound: named values kept in memory. Numbers,
// booleans and strings are stored as Java values; compounds and lists as tags.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase {
    private final Map<String, Object> values = new LinkedHashMap<String, Object>();

    public byte func_74732_a() {
        return 10;
    }

    public NBTBase func_74737_b() {
        NBTTagCompound copy = new NBTTagCompound();
        for (Map.Entry<String, Object> e : values.entrySet())
            copy.values.put(e.getKey(), e.getValue() instanceof NBTBase ? ((NBTBase) e.getValue()).func_74737_b() : e.getValue());
        return copy;
    }

    public boolean func_74764_b(String name) {
        return values.containsKey(name);
    }

    private Number number(String name) {
        Object value = values.get(name);
        return value instanceof Number ? (Number) value : 0;
    }

    public void func_74782_a(String name, NBTBase tag) {
        values.put(name, tag);
    }

    public NBTBase func_74781_a(String name) {
        Object value = values.get(name);
        // Numbers and strings are not stored as tags here, so they give null, where Minecraft
        // returns their tag.
        return value instanceof NBTBase ? (NBTBase) value : null;
    }

    public NBTTagCompound func_74775_l(String name) {
        Object value = values.get(name);
        return value instanceof NBTTagCompound ? (NBTTagCompound) value : new NBTTagCompound();
    }

    public NBTTagList func_150295_c(String name, int type) {
        Object value = values.get(name);
        if (value instanceof NBTTagList && (((NBTTagList) value).func_74745_c() == 0 || ((NBTTagList) value).func_150303_d() == type))
            return (NBTTagList) value;
        return new NBTTagList();
    }

    public void func_74774_a(String name, byte value) {
        values.put(name, value);
    }

    public void func_74777_a(String name, short value) {
        values.put(name, value);
    }

    public void func_74768_a(String name, int value) {
        values.put(name, value);
    }

    public void func_74772_a(String name, long value) {
        values.put(name, value);
    }

    public void func_74776_a(String name, float value) {
        values.put(name, value);
    }

    public void func_74757_a(String name, boolean value) {
        values.put(name, (byte) (value ? 1 : 0));
    }

    public void func_74778_a(String name, String value) {
        values.put(name, value);
    }

    public byte func_74771_c(String name) {
        return number(name).byteValue();
    }

    public short func_74765_d(String name) {
        return number(name).shortValue();
    }

    public int func_74762_e(String name) {
        return number(name).intValue();
    }

    public long func_74763_f(String name) {
        return number(name).longValue();
    }

    public float func_74760_g(String name) {
        return number(name).floatValue();
    }

    public boolean func_74767_n(String name) {
        return func_74771_c(name) != 0;
    }

    public String func_74779_i(String name) {
        Object value = values.get(name);
        return value instanceof String ? (String) value : "";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NBTTagCompound && values.equals(((NBTTagCompound) other).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}

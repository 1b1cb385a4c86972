// Stand-in for Forge's net.minecraftforge.common.config.Property: one typed setting (I integer,
// D double, B boolean, S string) with an optional comment.
package net.minecraftforge.common.config;

public class Property {
    public String comment;
    final char type;
    private final String value;

    Property(char type, String value) {
        this.type = type;
        this.value = value;
    }

    public int getInt(int def) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public double getDouble(double def) {
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public boolean getBoolean(boolean def) {
        return "true".equals(value) || (!"false".equals(value) && def);
    }

    public String getString() {
        return value;
    }
}

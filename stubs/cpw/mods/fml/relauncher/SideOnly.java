// Stand-in for FML's cpw.mods.fml.relauncher.SideOnly; single player runs both sides, so nothing is
// stripped.
package cpw.mods.fml.relauncher;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SideOnly {
    Side value();
}

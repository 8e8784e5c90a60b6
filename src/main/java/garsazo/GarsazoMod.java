/*
 * Names the mod garsazo to the loader; the class itself holds no code.
 */
package garsazo;

import net.minecraftforge.fml.common.Mod;

@Mod("garsazo")
public class GarsazoMod {
}

/*
 * Entry point created by the mod loader: the constructor records the instance, registers the
 * common config spec, then picks a side-specific proxy and initialises it.
 */
package com.fenmerex.justanotherheadmod;

import com.fenmerex.justanotherheadmod.proxy.ClientProxy;
import com.fenmerex.justanotherheadmod.proxy.CommonProxy;
import com.fenmerex.justanotherheadmod.proxy.config.Config;

import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(JustAnotherHeadMod.MOD_ID)
public class JustAnotherHeadMod {

	public static final String MOD_ID = "justanotherheadmod";
	public static JustAnotherHeadMod instance;
	public static CommonProxy proxy;
	public static final Logger LOG = LogManager.getLogger();

	public JustAnotherHeadMod() {

		instance = this;

		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.GENERAL_SPEC);

		// The client side gets a ClientProxy and any other side gets a CommonProxy; init runs on
		// whichever one was chosen, so proxy must be assigned before it.
		proxy = DistExecutor.runForDist(() -> () -> new ClientProxy(), () -> () -> new CommonProxy());

		proxy.init();
	}

}

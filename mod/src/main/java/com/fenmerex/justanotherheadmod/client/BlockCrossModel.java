/*
 * Builds two crossed 16 by 16 panes on a 16 by 16 texture, placing the first by attachment style
 * and hanging the second off it. The superclass constructor calls modelInit before attachType is
 * set, so the null check falls back to COW, and the constructor then rebuilds with the real style.
 */
package com.fenmerex.justanotherheadmod.client;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Two crossed panes, placed according to the cow or chicken attachment style.
 */

@OnlyIn(Dist.CLIENT)
public class BlockCrossModel extends AbstractHeadModel {

	public enum AttachmentStyle {
		COW, // Extra
		CHICKEN, // Extra
	}

	private AttachmentStyle attachType;

	public BlockCrossModel(AttachmentStyle type) {
		super(16, 16, 0.0F);
		this.attachType = type;
		modelInit(attachType, textureOffsetX, textureOffsetY, inflate);
	}

	@Override
	protected void modelInit(Integer offsetX, Integer offsetY, Float inflate) {
		if (attachType == null) {
			attachType = AttachmentStyle.values()[0];
		}
		modelInit(attachType, offsetX, offsetY, inflate);
	}

	private void modelInit(AttachmentStyle type, Integer offsetX, Integer offsetY, Float inflate) {
		this.textureOffsetX = offsetX;
		this.textureOffsetY = offsetY;
		this.inflate = inflate;
		this.main = null;
		this.main = new ModelRenderer(this, 0, 0);
		this.main.func_78793_a(0.0F, 0.0F, 0.0F);

		ModelRenderer paneA = new ModelRenderer(this, 0, 0);
		// CHICKEN places the first pane at (0.5, -6, 0) with no turn; any other style uses (0, -7,
		// 0) with a small y turn.
		paneA.func_78793_a(type == AttachmentStyle.CHICKEN ? 0.5F : 0.0F, type == AttachmentStyle.CHICKEN ? -6.0F : -7.0F, 0.0F);
		paneA.func_228301_a_(-8.0F, -16.0F, 0.0F, 16.0F, 16.0F, 0.001F, 0.0F);
		paneA.field_78796_g = type == AttachmentStyle.CHICKEN ? 0.0F : -0.41750002F;
		this.main.func_78792_a(paneA);

		ModelRenderer paneB = new ModelRenderer(this, 0, 0);
		paneB.func_78793_a(0.0F, 0.0F, 0.0F);
		paneB.func_228301_a_(-8.0F, -16.0F, 0.0F, 16.0F, 16.0F, 0.001F, 0.00F);
		paneB.field_78796_g = 1.5707964F;
		// A quarter turn crosses the child pane with the first; as a child, it shares the first
		// pane's position and turn.
		paneA.func_78792_a(paneB);
	}
}

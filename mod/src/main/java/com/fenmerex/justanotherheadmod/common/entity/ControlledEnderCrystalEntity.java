package com.fenmerex.justanotherheadmod.common.entity;

import com.fenmerex.justanotherheadmod.registry.RegisterPillars;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.boss.dragon.EnderDragonEntity;
import net.minecraft.entity.item.EnderCrystalEntity;
import net.minecraft.item.Items;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/**
 * Crystal whose damage handling changes only when the block directly below it is the obsidian
 * pillar from RegisterPillars; on any other block the superclass handles the hit.
 */
public class ControlledEnderCrystalEntity extends EnderCrystalEntity
{

	public ControlledEnderCrystalEntity(EntityType<? extends EnderCrystalEntity> entityType, World world) {
		super(entityType, world);
	}
	
	public ControlledEnderCrystalEntity(World worldIn, double x, double y, double z) {
		this(EntityType.field_200801_o, worldIn);
		this.func_70107_b(x, y, z);
	}
		
	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		Block blockBelow = this.field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()).func_177230_c();
		// On the pillar, the superclass handling is skipped entirely: hits from an
		// EnderDragonEntity are refused and any other accepted hit removes the crystal and drops
		// an item.
		if (blockBelow == RegisterPillars.VANILLA_PILLARS.get(RegisterPillars.VanillaPillar.OBSIDIAN)) {
			if (this.func_180431_b(source)) {
		         return false;
		      } else if (source.func_76346_g() instanceof EnderDragonEntity) {
		         return false;
		      } else {
		         if (this.func_70089_S() && !this.field_70170_p.field_72995_K) {
		            // Allows us to drop crystal
		             this.func_70106_y();
		
		             this.func_199703_a(Items.field_185158_cP);
		         }
		          // Returns true even when the guard above fails, so the hit counts as handled
		          // either way.
		          return true;
		      }
		} else return super.func_70097_a(source, amount);
	}
	

}

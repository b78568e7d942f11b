/*
 * Builds and poses a two-part wing model for a living entity. createLayer defines a left and a
 * right box on a 64 by 32 texture, and the constructor takes those parts back out of the root by
 * the same two names, so the strings in both places must match. On each call the setup method
 * overwrites one angle of each wing, with opposite signs on the two sides, picked by whether the
 * entity is gliding.
 */
package com.quadenor.kattsornithology.client.renderer.model;

import com.google.common.collect.ImmutableList;

import net.minecraft.client.model.AgeableListModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

/**
 * Two flat wings hanging from the wearer's shoulders; they spread out while gliding.
 */
public class WingsuitModel<T extends LivingEntity> extends AgeableListModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("modid", "wingsuit"), "main");
	private final ModelPart leftWing;
	private final ModelPart rightWing;

	public WingsuitModel(ModelPart root) {
		leftWing = root.m_171324_("left_wing");
		rightWing = root.m_171324_("right_wing");
	}

	public static LayerDefinition createLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Shares texture offset 22, 0 with the right wing, so both boxes draw from the same region
		// of the texture.
		partdefinition.m_171599_("left_wing", CubeListBuilder.m_171558_().m_171514_(22, 0).m_171488_(0.0F, 0.0F, 0.0F, 10.0F, 20.0F, 2.0F, new CubeDeformation(1.0F)), PartPose.m_171423_(5.0F, 0.0F, 0.0F, 0.2618F, 0.0F, -0.2618F));

		// The box runs from -10 to 0 against its pivot at x -5, mirroring the left wing's 0 to 10
		// from x 5.
		partdefinition.m_171599_("right_wing", CubeListBuilder.m_171558_().m_171514_(22, 0).m_171488_(-10.0F, 0.0F, 0.0F, 10.0F, 20.0F, 2.0F, new CubeDeformation(1.0F)), PartPose.m_171423_(-5.0F, 0.0F, 0.0F, 0.2618F, 0.0F, 0.2618F));

		return LayerDefinition.m_171565_(meshdefinition, 64, 32);
	}

	@Override
	protected Iterable<ModelPart> m_5607_() {
		return ImmutableList.of();
	}

	@Override
	protected Iterable<ModelPart> m_5608_() {
		return ImmutableList.of(this.leftWing, this.rightWing);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Spread flat out to the sides while gliding, folded 15 degrees down otherwise.
		float spread = entity.m_21255_() ? (float)Math.PI / 2.0F : 0.2618F;
		this.leftWing.f_104205_ = -spread;
		// When not gliding, the values -0.2618 and 0.2618 match the last pose angle createLayer
		// gives each wing, signs included.
		this.rightWing.f_104205_ = spread;
	}
}

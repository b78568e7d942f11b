/*
 * Gives baby penguins their own, smaller mesh while inheriting every behavior from
 * PenguinEntityModel: the constructor only forwards the baked root, and the parent's lookups and
 * m_6973_ act on the parts declared here.
 */
package com.quadenor.kattsornithology.client.renderer.model;

import com.quadenor.kattsornithology.common.entity.PenguinEntity;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;

/**
 * Smaller, rounder penguin chick. Posed by PenguinEntityModel, so it declares the same part names.
 */
public class PenguinBabyEntityModel<T extends PenguinEntity> extends PenguinEntityModel<T> {
	/**
	 * Separate key, so this mesh is baked apart from the adult's.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("modid", "penguin_baby"), "main");

	public PenguinBabyEntityModel(ModelPart root) {
		super(root);
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Head pivot at y 18 sits on the trunk's top; the beak spans z -3 to -2, just in front of
		// the head's z -2 face.
		partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-2.0F, -4.0F, -2.0F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.0F))
				.m_171514_(16, 0).m_171488_(-0.5F, -2.0F, -3.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 18.0F, 0.0F));

		// The trunk spans y 18 to 22; the feet below it reach the ground at y 24.
		PartDefinition body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 8).m_171488_(-2.0F, -3.0F, -1.5F, 4.0F, 4.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 21.0F, 0.0F));

		// Flippers hinge at x 2 and -2, the sides of the 4-wide trunk, at a height of 21 - 2.5 =
		// 18.5.
		body.m_171599_("left_flipper", CubeListBuilder.m_171558_().m_171514_(14, 8).m_171488_(0.0F, 0.0F, -1.0F, 1.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(2.0F, -2.5F, 0.0F));

		body.m_171599_("right_flipper", CubeListBuilder.m_171558_().m_171514_(20, 8).m_171488_(-1.0F, 0.0F, -1.0F, 1.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-2.0F, -2.5F, 0.0F));

		// Feet sit 1 from center, against the adult's 1.5, to fit the narrower trunk.
		body.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(0, 15).m_171488_(-0.5F, 0.0F, -1.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(1.0F, 1.0F, 0.0F));

		body.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(6, 15).m_171488_(-0.5F, 0.0F, -1.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-1.0F, 1.0F, 0.0F));

		// Offsets above reach at most x 20 and y 15, within the 32 by 32 sheet.
		return LayerDefinition.m_171565_(meshdefinition, 32, 32);
	}
}

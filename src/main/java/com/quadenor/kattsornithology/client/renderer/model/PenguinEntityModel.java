/*
 * Defines the adult penguin's mesh and a walking-only pose. createBodyLayer places head and body
 * at the root and flippers and legs under body; the constructor reads those six parts by name, and
 * m_6973_ sets their rotations on every call, with no flying branch. PenguinBabyEntityModel runs
 * this same constructor and m_6973_ over its own mesh.
 */
package com.quadenor.kattsornithology.client.renderer.model;

import com.google.common.collect.ImmutableList;
import com.quadenor.kattsornithology.common.entity.PenguinEntity;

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
import net.minecraft.util.Mth;

/**
 * Penguin model. Flippers and legs are children of body; the head is a root part. The baby model
 * extends this one and must declare the same part names.
 */
public class PenguinEntityModel<T extends PenguinEntity> extends AgeableListModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("modid", "penguin"), "main");
	private final ModelPart body;
	private final ModelPart head;
	private final ModelPart leftFlipper;
	private final ModelPart rightFlipper;
	private final ModelPart leftLeg;
	private final ModelPart rightLeg;

	public PenguinEntityModel(ModelPart root) {
		super(false, 4.0F, 0.0F);
		body = root.m_171324_("body");
		head = root.m_171324_("head");
		// Flippers and legs are fetched from body because createBodyLayer declares them as its
		// children.
		leftFlipper = body.m_171324_("left_flipper");
		rightFlipper = body.m_171324_("right_flipper");
		leftLeg = body.m_171324_("left_leg");
		rightLeg = body.m_171324_("right_leg");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Head pivot y 14 is the trunk's top edge; the beak spans z -4.5 to -2.5, sticking 2 out
		// from the head's front at z -2.5.
		partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-2.5F, -5.0F, -2.5F, 5.0F, 5.0F, 5.0F, new CubeDeformation(0.0F))
				.m_171514_(20, 0).m_171488_(-0.5F, -3.0F, -4.5F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 14.0F, 0.0F));

		// The upright trunk spans y 14 to 22; the feet below it reach the ground at y 24.
		PartDefinition body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 10).m_171488_(-3.0F, -6.0F, -2.5F, 6.0F, 8.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 20.0F, 0.0F));

		// Flipper hinges at x 3 and -3 match the 6-wide trunk's sides, at height 20 - 5 = 15, one
		// below its top.
		body.m_171599_("left_flipper", CubeListBuilder.m_171558_().m_171514_(22, 10).m_171488_(0.0F, 0.0F, -1.5F, 1.0F, 6.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(3.0F, -5.0F, 0.0F));

		body.m_171599_("right_flipper", CubeListBuilder.m_171558_().m_171514_(30, 10).m_171488_(-1.0F, 0.0F, -1.5F, 1.0F, 6.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-3.0F, -5.0F, 0.0F));

		// Legs hinge at 20 + 2 = 22, the trunk's bottom edge.
		body.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(0, 23).m_171488_(-1.0F, 0.0F, -2.0F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(1.5F, 2.0F, 0.0F));

		body.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(10, 23).m_171488_(-1.0F, 0.0F, -2.0F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-1.5F, 2.0F, 0.0F));

		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	protected Iterable<ModelPart> m_5607_() {
		return ImmutableList.of(this.head);
	}

	@Override
	protected Iterable<ModelPart> m_5608_() {
		// Only head and body are listed; flippers and legs come along as body's children.
		return ImmutableList.of(this.body);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Degrees to radians: a head pitch of 30 is stored as about 0.524.
		this.head.f_104203_ = headPitch * ((float)Math.PI / 180F);
		this.head.f_104204_ = netHeadYaw * ((float)Math.PI / 180F);
		// Penguins do not fly. The legs swing in opposite phase while walking and the flippers,
		// held 0.1 out from the sides at rest, rock outward with each step.
		float swing = Mth.m_14089_(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
		// Example: if m_14089_ returns 1 and limbSwingAmount is 0.5, swing is 1.4 * 0.5 = 0.7,
		// giving the right leg 0.7 and the left -0.7.
		this.rightLeg.f_104203_ = swing;
		this.leftLeg.f_104203_ = -swing;
		// Math.abs makes both halves of the stride push outward: swing 0.7 or -0.7 both give the
		// left flipper -0.1 - 0.35 = -0.45 and the right 0.45.
		this.leftFlipper.f_104205_ = -0.1F - Math.abs(swing) * 0.5F;
		this.rightFlipper.f_104205_ = 0.1F + Math.abs(swing) * 0.5F;
	}
}

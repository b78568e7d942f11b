/*
 * Builds the crow's cube model and poses it on every m_6973_ call. createBodyLayer makes a tree of
 * named parts under a root, and the constructor must fetch those same names from the baked root.
 * The wings and legs are fetched from torso because createBodyLayer attached them there. m_5607_
 * hands the head to AgeableListModel and m_5608_ the torso and neck, so the limbs come along as
 * torso children. m_6973_ sets the head angles from the look input, then, depending on
 * entity.m_29443_(), either flaps the wings and fixes the legs or zeroes the wings and swings the
 * legs.
 */
package com.quadenor.kattsornithology.client.renderer.model;

import com.google.common.collect.ImmutableList;
import com.quadenor.kattsornithology.common.entity.CrowEntity;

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

public class CrowEntityModel<T extends CrowEntity> extends AgeableListModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("modid", "crow"), "main");
	private final ModelPart torso;
	private final ModelPart head;
	private final ModelPart leftWing;
	private final ModelPart rightWing;
	private final ModelPart leftLeg;
	private final ModelPart rightLeg;
	private final ModelPart neck;

	public CrowEntityModel(ModelPart root) {
		super(false, 4.0F, 0.0F);
		// Each name must match one passed to m_171599_ in createBodyLayer; the wings and legs are
		// looked up on torso, not root, because that is where createBodyLayer attached them.
		torso = root.m_171324_("torso");
		head = root.m_171324_("head");
		leftWing = torso.m_171324_("left_wing");
		rightWing = torso.m_171324_("right_wing");
		leftLeg = torso.m_171324_("left_leg");
		rightLeg = torso.m_171324_("right_leg");
		neck = root.m_171324_("neck");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The torso holds no cubes, only a pivot at (0, 21, 1); its box sits in the torso_r1
		// child, which carries the 0.829 rad (about 47.5°) tilt.
		PartDefinition torso = partdefinition.m_171599_("torso", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 21.0F, 1.0F));

		torso.m_171599_("torso_r1", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-2.0F, -5.0F, -1.5F, 4.0F, 6.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.829F, 0.0F, 0.0F));

		// The wing pivots sit at x = ±2, the side faces of the torso box (x -2 to 2), so the flap
		// in m_6973_ turns each wing about the body's edge.
		PartDefinition left_wing = torso.m_171599_("left_wing", CubeListBuilder.m_171558_(), PartPose.m_171419_(2.0F, -3.0F, 0.0F));

		left_wing.m_171599_("left_wing_r1", CubeListBuilder.m_171558_().m_171514_(11, 14).m_171488_(0.0F, -0.3572F, -2.766F, 1.0F, 4.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.6981F, 0.0F, 0.0F));

		PartDefinition right_wing = torso.m_171599_("right_wing", CubeListBuilder.m_171558_(), PartPose.m_171419_(-2.0F, -3.0F, 0.0F));

		right_wing.m_171599_("right_wing_r1", CubeListBuilder.m_171558_().m_171514_(12, 5).m_171488_(-1.0F, -0.3572F, -2.766F, 1.0F, 4.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.6981F, 0.0F, 0.0F));

		// Each leg is a flat 1×3 strip with a flat 1×1 foot at its lower end (y 3), pivoted at its
		// top (y 0), so an x rotation swings it from the hip.
		torso.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(0, 10).m_171488_(-0.5F, 0.0F, 0.0F, 1.0F, 3.0F, 0.0F, new CubeDeformation(0.0F))
				.m_171514_(1, 1).m_171488_(-0.5F, 3.0F, -1.0F, 1.0F, 0.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(1.0F, 0.0F, -2.0F));

		torso.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 1).m_171488_(-0.5F, 0.0F, 0.0F, 1.0F, 3.0F, 0.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 0).m_171488_(-0.5F, 3.0F, -1.0F, 1.0F, 0.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-1.0F, 0.0F, -2.0F));

		// The head and neck hang from the root, not the torso, and are placed on their own: head
		// pivot at y 16, neck at y 19.
		PartDefinition head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 10).m_171488_(-2.0F, -3.0F, -3.0F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 16.0F, -2.0F));

		head.m_171599_("beak_r1", CubeListBuilder.m_171558_().m_171514_(0, 18).m_171488_(-1.0F, -1.0F, -2.5F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, -3.0F, 0.1745F, 0.0F, 0.0F));

		PartDefinition neck = partdefinition.m_171599_("neck", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 19.0F, -1.0F));

		neck.m_171599_("neck_r1", CubeListBuilder.m_171558_().m_171514_(19, 0).m_171488_(-2.0F, -3.4F, -2.2F, 4.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.2618F, 0.0F, 0.0F));

		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	protected Iterable<ModelPart> m_5607_() {
		return ImmutableList.of(this.head);
	}

	@Override
	protected Iterable<ModelPart> m_5608_() {
		// Torso and neck are listed separately because the neck is a root-level part, not a torso
		// child.
		return ImmutableList.of(this.torso, this.neck);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Angles arrive in degrees and are turned into radians by π/180; for example, a headPitch
		// of 90 gives about 1.571.
		this.head.f_104203_ = headPitch * ((float)Math.PI / 180F);
		this.head.f_104204_ = netHeadYaw * ((float)Math.PI / 180F);
		if (entity.m_29443_()) {
			// Flap the wings and tuck the legs while flying
			float f = ageInTicks / 20.0F;
			// f counts 20 ticks per unit, so the argument grows by 8π every 20 ticks; the left
			// wing gets the exact negation of the right, which keeps the flap mirrored.
			leftWing.f_104205_ = -(Mth.m_14031_((float)(Math.PI * 8 * f)) + 1.0F);
			rightWing.f_104205_ = Mth.m_14031_((float)(Math.PI * 8 * f)) + 1.0F;
			// A fixed 1.0 overwrites whatever walk swing the ground branch left on the legs.
			this.leftLeg.f_104203_ = 1.0F;
			this.rightLeg.f_104203_ = 1.0F;
		} else {
			// The wings are zeroed because the parts keep their last value between calls, which
			// would otherwise leave a landed crow mid-flap.
			leftWing.f_104205_ = 0.0F;
			rightWing.f_104205_ = 0.0F;
			// Both legs use one formula, with the left's argument offset by π, and both are scaled
			// by limbSwingAmount, so an amount of 0 leaves both at 0.
			this.rightLeg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
			this.leftLeg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount;
		}
	}
}

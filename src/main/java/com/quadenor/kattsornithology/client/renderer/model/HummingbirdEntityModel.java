/*
 * Defines the hummingbird's cubes and poses them on each call. createBodyLayer declares head and
 * body at the root with wings and legs under body, and the constructor fetches those six parts by
 * the same names into fields, so renaming a part in one place means renaming it in the other.
 * m_5607_ and m_5608_ give AgeableListModel the head and body to draw, and m_6973_ overwrites the
 * fields' rotations from the entity's flying state, walk values and head angles.
 */
package com.quadenor.kattsornithology.client.renderer.model;

import com.google.common.collect.ImmutableList;
import com.quadenor.kattsornithology.common.entity.HummingbirdEntity;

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
 * Hummingbird model. Wings and legs are children of body; the head with its long bill is a root
 * part. The wings beat three times as fast as the other birds'.
 */
public class HummingbirdEntityModel<T extends HummingbirdEntity> extends AgeableListModel<T> {
	/**
	 * The hummingbird renderer bakes this model from this key, so createBodyLayer's definition is
	 * expected under it.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("modid", "hummingbird"), "main");
	private final ModelPart body;
	private final ModelPart head;
	private final ModelPart leftWing;
	private final ModelPart rightWing;
	private final ModelPart leftLeg;
	private final ModelPart rightLeg;

	public HummingbirdEntityModel(ModelPart root) {
		super(false, 4.0F, 0.0F);
		body = root.m_171324_("body");
		head = root.m_171324_("head");
		// Looked up on body, not root, because createBodyLayer declares the wings and legs as
		// body's children.
		leftWing = body.m_171324_("left_wing");
		rightWing = body.m_171324_("right_wing");
		leftLeg = body.m_171324_("left_leg");
		rightLeg = body.m_171324_("right_leg");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The second head cube is the bill: it spans z -5 to -2, so it sticks 3 units out from the
		// head's front face at z -2.
		partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 6).m_171488_(-1.0F, -2.0F, -2.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(8, 6).m_171488_(-0.5F, -1.0F, -5.0F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 20.0F, -1.5F));

		// The second body cube is the tail. Legs reach down to y 24, the ground.
		PartDefinition body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-1.0F, -1.0F, -1.5F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
				.m_171514_(10, 0).m_171488_(-0.5F, -0.5F, 1.5F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 21.0F, 0.0F));

		// Wing hinge at y 21 - 1 = 20, the top of the 2-high body cube, and at x 1, its side.
		body.m_171599_("left_wing", CubeListBuilder.m_171558_().m_171514_(0, 10).m_171488_(0.0F, 0.0F, -1.0F, 1.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(1.0F, -1.0F, 0.0F));

		body.m_171599_("right_wing", CubeListBuilder.m_171558_().m_171514_(6, 10).m_171488_(-1.0F, 0.0F, -1.0F, 1.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-1.0F, -1.0F, 0.0F));

		body.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(12, 6).m_171488_(-0.5F, 0.0F, 0.0F, 1.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.5F, 1.0F, 0.0F));

		body.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(14, 6).m_171488_(-0.5F, 0.0F, 0.0F, 1.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-0.5F, 1.0F, 0.0F));

		// The texture offsets above stay inside this 32 by 32 sheet; the largest are x 14 and y
		// 10.
		return LayerDefinition.m_171565_(meshdefinition, 32, 32);
	}

	@Override
	protected Iterable<ModelPart> m_5607_() {
		return ImmutableList.of(this.head);
	}

	@Override
	protected Iterable<ModelPart> m_5608_() {
		// Wings and legs render through body.
		return ImmutableList.of(this.body);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		this.head.f_104203_ = headPitch * ((float)Math.PI / 180F);
		this.head.f_104204_ = netHeadYaw * ((float)Math.PI / 180F);
		// Each branch sets both wings and both legs, so no value from the other state lingers.
		if (entity.m_29443_()) {
			// Flap the wings and tuck the legs while flying, as the crow does.
			float f = ageInTicks / 20.0F;
			// f grows by 1/20 per tick, so the argument grows by 24π/20 = 1.2π per tick, three
			// times the songbird's 0.4π; the left wing gets the negated value to mirror the right.
			this.leftWing.f_104205_ = -(Mth.m_14031_((float)(Math.PI * 24 * f)) + 1.0F);
			this.rightWing.f_104205_ = Mth.m_14031_((float)(Math.PI * 24 * f)) + 1.0F;
			this.leftLeg.f_104203_ = 1.0F;
			this.rightLeg.f_104203_ = 1.0F;
		} else {
			// Wings folded on the ground; the legs swing in opposite phase while walking.
			this.leftWing.f_104205_ = 0.0F;
			this.rightWing.f_104205_ = 0.0F;
			// With limbSwingAmount 0 both legs come out 0, whatever limbSwing is.
			this.rightLeg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
			this.leftLeg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount;
		}
	}
}

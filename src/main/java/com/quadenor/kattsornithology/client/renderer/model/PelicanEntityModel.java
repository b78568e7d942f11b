/*
 * Builds the pelican's cube model and sets its pose on each m_6973_ call, in one of three states.
 * createBodyLayer hangs the neck, the torso box, the wings and the legs under an empty body part
 * and keeps the head at the root. The constructor fetches these parts by name, including the
 * neck_r1 child itself, so that its angle and offset can be driven. m_6973_ chooses flying
 * (entity.m_29443_()), sitting (entity.m_21825_()) or standing. Sitting moves the body, neck and
 * head, so the other two branches write createBodyLayer's values back. m_5607_ supplies the head
 * and m_5608_ the body, which carries every other part.
 */
package com.quadenor.kattsornithology.client.renderer.model;

import com.google.common.collect.ImmutableList;
import com.quadenor.kattsornithology.common.entity.PelicanEntity;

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

public class PelicanEntityModel<T extends PelicanEntity> extends AgeableListModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("modid", "pelican"), "main");
	private final ModelPart body;
	private final ModelPart head;
	private final ModelPart leftWing;
	private final ModelPart rightWing;
	private final ModelPart leftLeg;
	private final ModelPart rightLeg;
	private final ModelPart neck;

	public PelicanEntityModel(ModelPart root) {
		super(false, 6.0F, 0.0F);
		this.body = root.m_171324_("body");
		this.head = root.m_171324_("head");
		this.leftWing = body.m_171324_("left_wing");
		this.rightWing = body.m_171324_("right_wing");
		this.leftLeg = body.m_171324_("left_leg");
		this.rightLeg = body.m_171324_("right_leg");
		// The neck field is the neck_r1 child itself, so the angle and z that m_6973_ sets replace
		// the -0.1309 and -3 it gets in createBodyLayer.
		this.neck = body.m_171324_("neck_r1");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The head part holds three cubes, all pivoted at (0, 11, -2): a 4×4×5 block and two thin
		// cubes reaching forward to z -10 and z -9.
		partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 15).m_171488_(-2.0F, -4.0F, -3.0F, 4.0F, 4.0F, 5.0F, new CubeDeformation(0.0F))
				.m_171514_(26, 0).m_171488_(-1.0F, -2.0F, -10.0F, 2.0F, 1.0F, 7.0F, new CubeDeformation(0.0F))
				.m_171514_(26, 15).m_171488_(-1.0F, -1.0F, -9.0F, 2.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 11.0F, -2.0F));

		// body is an empty pivot at y 17; its own rotation, set while sitting, turns the neck,
		// torso box, wings and legs together.
		PartDefinition body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 17.0F, 0.0F));

		body.m_171599_("neck_r1", CubeListBuilder.m_171558_().m_171514_(14, 28).m_171488_(-2.0F, -7.0F, -1.5F, 4.0F, 8.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -1.0F, -3.0F, -0.1309F, 0.0F, 0.0F));

		// torso_r1 tilts the 8×5×10 box by -0.2618 rad (about -15°) and lowers it to y 3 inside
		// body.
		body.m_171599_("torso_r1", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -5.0F, -7.0F, 8.0F, 5.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 3.0F, 2.0F, -0.2618F, 0.0F, 0.0F));

		// The wing pivots sit at x = ±4, the side faces of the torso box (x -4 to 4).
		PartDefinition left_wing = body.m_171599_("left_wing", CubeListBuilder.m_171558_(), PartPose.m_171419_(4.0F, -1.0F, 1.0F));

		left_wing.m_171599_("left_wing_r1", CubeListBuilder.m_171558_().m_171514_(0, 25).m_171488_(0.0F, -1.2588F, -3.0341F, 1.0F, 7.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.2618F, 0.0F, 0.0F));

		PartDefinition right_wing = body.m_171599_("right_wing", CubeListBuilder.m_171558_(), PartPose.m_171419_(-4.0F, -1.0F, 1.0F));

		right_wing.m_171599_("right_wing_r1", CubeListBuilder.m_171558_().m_171514_(18, 15).m_171488_(-1.0F, -1.2588F, -3.0341F, 1.0F, 7.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.2618F, 0.0F, 0.0F));

		// The leg cubes are offset in opposite directions from pivots at x = ±2, so the left spans
		// x 1 to 2 and the right spans x -2 to -1, which mirrors them.
		body.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(4, 0).m_171488_(-1.0F, -1.0F, 0.0F, 1.0F, 5.0F, 0.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 2).m_171488_(-1.0F, 4.0F, -2.0F, 1.0F, 0.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(2.0F, 3.0F, 1.0F));

		body.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(0.0F, -1.0F, 0.0F, 1.0F, 5.0F, 0.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 0).m_171488_(0.0F, 4.0F, -2.0F, 1.0F, 0.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-2.0F, 3.0F, 1.0F));

		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Head movement based on input
		this.head.f_104203_ = headPitch * ((float)Math.PI / 180F);
		this.head.f_104204_ = netHeadYaw * ((float)Math.PI / 180F);

		// Flying
		if (entity.m_29443_()) {
			// These are the standing defaults again; without them, a pelican taking off from
			// sitting would keep body y 21 and head y 15.
			this.body.f_104201_ = 17.0F;
			this.body.f_104203_ = 0.0F;
			this.neck.f_104203_ = -0.1309F;
			this.neck.f_104202_ = -3.0F;
			this.head.f_104201_ = 11.0F;
			this.head.f_104202_ = -2.0F;

			// Wing movement.
			float animationTick = ageInTicks / 20.0F;
			// This is the same flap formula as the crow: the argument grows by 8π per 20 ticks,
			// and the left wing is the negation of the right.
			this.leftWing.f_104205_ = -(Mth.m_14031_((float)(Math.PI * 8 * animationTick)) + 1.0F);
			this.rightWing.f_104205_ = Mth.m_14031_((float)(Math.PI * 8 * animationTick)) + 1.0F;
			this.leftLeg.f_104203_ = 1.0F;
			this.rightLeg.f_104203_ = 1.0F;
			// Sitting
		} else if (entity.m_21825_()) {

			// The body and the head both drop by 4 (17→21 and 11→15), so the root-level head stays
			// level with the neck carried by the body.
			this.body.f_104201_ = 21.0F;
			this.head.f_104201_ = 15.0F;

			// The legs are held at a fixed 1.0 while sitting, so no walk swing is applied.
			this.leftLeg.f_104203_ = 1.0F;
			this.rightLeg.f_104203_ = 1.0F;
			this.leftWing.f_104205_ = -0.05F;
			this.rightWing.f_104205_ = 0.05F;
			// The 0.3 body tilt also turns the neck, wings and legs as body children; neck -0.6 at
			// z -2.3 with head z -0.5 draws the head back toward the body.
			this.body.f_104203_ = 0.3F;
			this.neck.f_104203_ = -0.6F;
			this.neck.f_104202_ = -2.3F;
			this.head.f_104202_ = -0.5F;

			// Standing or walking
		} else {
			// This restores every value the sitting branch changed to createBodyLayer's poses:
			// body y 17, neck -0.1309 at z -3, head at y 11 and z -2.
			this.body.f_104201_ = 17.0F;
			this.body.f_104203_ = 0.0F;
			this.neck.f_104203_ = -0.1309F;
			this.neck.f_104202_ = -3.0F;
			this.head.f_104201_ = 11.0F;
			this.head.f_104202_ = -2.0F;
			this.leftWing.f_104205_ = 0.0F;
			this.rightWing.f_104205_ = 0.0F;

			// The swing scales with limbSwingAmount, so a still pelican (amount 0) keeps both legs
			// at 0; the left leg's argument is offset by π.
			this.rightLeg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
			this.leftLeg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount;
		}
	}

	@Override
	protected Iterable<ModelPart> m_5607_() {
		return ImmutableList.of(this.head);
	}

	@Override
	protected Iterable<ModelPart> m_5608_() {
		// Only body is listed, because the neck, wings and legs come with it as children, while
		// the head is given separately by m_5607_.
		return ImmutableList.of(this.body);
	}
}

/*
 * Builds a second pelican mesh, whose head carries an extra pouch cube, and passes the baked root
 * to PelicanEntityModel's constructor. The subclass overrides nothing, so all lookups, posing and
 * drawing come from the parent; only the layer key and geometry are new.
 */
package com.quadenor.kattsornithology.client.renderer.model;

import com.quadenor.kattsornithology.common.entity.PelicanEntity;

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
 * Pelican with a filled pouch, drawn while it carries an item. Posed by PelicanEntityModel, so it
 * declares the same parts at the same pivots; the head adds the pouch.
 */
public class PelicanCarryingEntityModel<T extends PelicanEntity> extends PelicanEntityModel<T> {
	/**
	 * Distinct key, so this mesh is baked apart from the plain pelican's.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("modid", "pelican_carrying"), "main");

	public PelicanCarryingEntityModel(ModelPart root) {
		super(root);
	}

	/**
	 * Standalone and never calls the parent's createBodyLayer, so any change to the plain
	 * pelican's head, neck, torso, wings or legs has to be copied here too.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The plain pelican's head and bill, plus the swollen 3x3x6 pouch hanging under the bill.
		partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 15).m_171488_(-2.0F, -4.0F, -3.0F, 4.0F, 4.0F, 5.0F, new CubeDeformation(0.0F))
				.m_171514_(26, 0).m_171488_(-1.0F, -2.0F, -10.0F, 2.0F, 1.0F, 7.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 40).m_171488_(-1.5F, -1.0F, -9.0F, 3.0F, 3.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 11.0F, -2.0F));

		// Body holds no cubes of its own; it is only the pivot at y 17 that the neck, torso, wings
		// and legs hang from.
		PartDefinition body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 17.0F, 0.0F));

		// The neck and torso carry a fixed tilt in their pose rather than one set in code.
		body.m_171599_("neck_r1", CubeListBuilder.m_171558_().m_171514_(14, 28).m_171488_(-2.0F, -7.0F, -1.5F, 4.0F, 8.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -1.0F, -3.0F, -0.1309F, 0.0F, 0.0F));

		body.m_171599_("torso_r1", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -5.0F, -7.0F, 8.0F, 5.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 3.0F, 2.0F, -0.2618F, 0.0F, 0.0F));

		// Wing pivots at x 4 and -4 sit on the torso's sides, which span x -4 to 4.
		body.m_171599_("left_wing", CubeListBuilder.m_171558_().m_171514_(0, 25).m_171488_(0.0F, -1.0F, -3.0F, 1.0F, 7.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(4.0F, -1.0F, 1.0F));

		body.m_171599_("right_wing", CubeListBuilder.m_171558_().m_171514_(18, 15).m_171488_(-1.0F, -1.0F, -3.0F, 1.0F, 7.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-4.0F, -1.0F, 1.0F));

		body.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(4, 0).m_171488_(-1.0F, -1.0F, 0.0F, 1.0F, 5.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(2.0F, 3.0F, 1.0F));

		body.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(0.0F, -1.0F, 0.0F, 1.0F, 5.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-2.0F, 3.0F, 1.0F));

		// A 64 by 64 sheet is needed here: the pouch's texture offset starts at y 40.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}
}

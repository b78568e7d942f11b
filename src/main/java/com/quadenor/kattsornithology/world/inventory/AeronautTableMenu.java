/*
 * Runs a table menu with nine single-item slots that share one compound container, feathers at
 * indices 0 to 7 and the wingsuit at 8. Putting a wingsuit in loads its stored feathers into the
 * feather slots. Taking it out, shift-clicking it or closing the menu writes those feathers back
 * into the wingsuit and empties the slots. Feather slots accept items only while a wingsuit is in
 * place.
 */
package com.quadenor.kattsornithology.world.inventory;

import com.quadenor.kattsornithology.core.init.BlockInit;
import com.quadenor.kattsornithology.core.init.ItemInit;
import com.quadenor.kattsornithology.core.init.MenuTypeInit;
import com.quadenor.kattsornithology.world.level.item.ModFeatherItem;
import com.quadenor.kattsornithology.world.level.item.WingsuitItem;
import com.quadenor.kattsornithology.world.level.item.WingsuitItemHandler;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.CompoundContainer;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class AeronautTableMenu extends AbstractContainerMenu {
	private final ContainerLevelAccess access;
	public Slot wingSlot;

	//8 feather slots followed by the wingsuit slot, all limited to one item each
	private Container menuContainer = new CompoundContainer(new SimpleContainer(8), new SimpleContainer(1) {
		@Override
      	public void m_6836_(int slot, ItemStack stack) {
         // The stack is stored before onWingsuitInsert runs, because that method reads it back
         // through wingSlot, which sits over this same container.
         super.m_6836_(slot, stack);
         if (stack.m_150930_(ItemInit.WINGSUIT.get())) {
            onWingsuitInsert();
         }
      }
		@Override
		public ItemStack m_7407_(int slot, int count) {
			// This is checked before super removes the stack, so the feathers are written into the
			// wingsuit while it is still in the slot.
			if (this.m_8020_(0).m_150930_(ItemInit.WINGSUIT.get())) {
				onWingsuitRemove(this.m_8020_(0));
			}
			return super.m_7407_(slot, count);
		} 
	}) { 
		@Override
     	public int m_6893_() {
         return 1;
      }
	};
	
	public AeronautTableMenu(int id, Inventory playerInventory) {
		this(id, playerInventory, ContainerLevelAccess.f_39287_);
	}

	public AeronautTableMenu(int id, Inventory playerInventory, ContainerLevelAccess access) {
		super(MenuTypeInit.AERONAUTS_TABLE.get(), id);
		this.access = access;
		//builds place for wingsuit
		wingSlot = new AeronautTableWingsuitSlot(menuContainer, 8, 45, 62);
		// Adding this slot first makes it menu index 0 and the feather slots 1 to 8.
		// addFeatherSlot also needs wingSlot to be set already.
		this.m_38897_(wingSlot);
		
		//adds the feather slots
		this.addFeatherSlot(0, 36, 26);
		this.addFeatherSlot(1, 54, 26);
		this.addFeatherSlot(2, 80, 53);
		this.addFeatherSlot(3, 80, 71);
      	this.addFeatherSlot(4, 54, 98);
      	this.addFeatherSlot(5, 36, 98);
		this.addFeatherSlot(6, 9, 71);
		this.addFeatherSlot(7, 9, 53);

		//player inv slots
		int k;
		int l;
		for(k = 0; k < 3; ++k) {
         for(l = 0; l < 9; ++l) {
            // Main rows use inventory indices 9 to 35. For example, k = 1 and l = 2 gives index
            // 20, drawn at (72, 155).
            this.m_38897_(new Slot(playerInventory, l + k * 9 + 9, 36 + l * 18, 137 + k * 18));
         }
      	}
		for(k = 0; k < 9; ++k) {
         this.m_38897_(new Slot(playerInventory, k, 36 + k * 18, 195));
      	}
	}
	
	public void addFeatherSlot(int id, int startX, int startY) {
		this.m_38897_(new AeronautTableFeatherSlot(wingSlot, menuContainer, id, startX, startY));
	}
	//puts the wingsuit's stored feathers into the menu
	public void onWingsuitInsert() {
		if (this.wingSlot.m_7993_().m_150930_(ItemInit.WINGSUIT.get())) {
			//Do stuff that gets the slot's stack and inserts the feathers
			ItemStack stack = this.wingSlot.m_7993_();
			if (stack.m_41720_() instanceof WingsuitItem) {
				WingsuitItemHandler wingsuitFeatherInv = WingsuitItem.getFeatherInventory(stack);
				for (int i = 0; i < wingsuitFeatherInv.getSlots(); i++) {
					// Indices below 8 land in the eight-slot container, which has no override, so
					// these writes do not trigger onWingsuitInsert again.
					this.menuContainer.m_6836_(i, wingsuitFeatherInv.getStackInSlot(i));
				}
			}
		}
	}
	
	//takes menu items and puts them into the wingsuit's stored feathers
	public void onWingsuitRemove(ItemStack wingsuit) {
		//Do stuff that takes inserted stuff and puts into itemhandler
		WingsuitItemHandler wingsuitFeatherInv = WingsuitItem.getFeatherInventory(wingsuit);
		// The loop stops before the last index, so only feather slots 0 to 7 are read and index 8,
		// the wingsuit, is left alone.
		for (int i = 0; i < this.menuContainer.m_6643_()-1; i++) {
			if (this.menuContainer.m_8020_(i).m_41720_() instanceof ModFeatherItem && !wingsuit.m_41619_()) {
				// A new single item of the feather's type is stored, so the slot stack's own data
				// is not carried over.
				wingsuitFeatherInv.setStackInSlot(i, new ItemStack(this.menuContainer.m_8020_(i).m_41720_()));
			}
		}
		// This runs after the copy loop. Taking one item empties each feather slot, since none
		// holds more than one.
		for (int i = 0; i < this.menuContainer.m_6643_()-1; i++) {
			this.menuContainer.m_7407_(i, 1);
		}
	}

	public float[] getWingsuitModifiers() {
		if (this.wingSlot.m_7993_().m_41720_() instanceof WingsuitItem) {
			WingsuitItemHandler wingsuitFeatherInv = WingsuitItem.getFeatherInventory(this.wingSlot.m_7993_());
			return wingsuitFeatherInv.getTotalModifiers();
		}
		return new float[]{0, 0, 0, 0};
	}
	public float[] getTableModifiers() {
		// Sums each feather's modifier minus 1.0 per stat, in the order speed, glide, endurance,
		// shield. Feathers with speed 1.2 and 0.9 give mods[0] = 0.2 - 0.1 = 0.1.
		float[] mods = new float[]{0, 0, 0, 0};
		if (this.wingSlot.m_7993_().m_41720_() instanceof WingsuitItem) {
			for (int i = 0; i < this.menuContainer.m_6643_()-1; i++) {
				if (this.menuContainer.m_8020_(i).m_41720_() instanceof ModFeatherItem) {
					ModFeatherItem feather = (ModFeatherItem) this.menuContainer.m_8020_(i).m_41720_();
					mods[0] += feather.getSpeedMod()-1.0f;
					mods[1] += feather.getGlideMod()-1.0f;
					mods[2] += feather.getEnduranceMod()-1.0f;
					mods[3] += feather.getShieldMod()-1.0f;
				}
			}
		}
		return mods;
	}
	
	@Override
	public boolean m_6875_(Player player) {
		// The menu stays valid only while the block at the access position is the aeronaut's table
		// and the player is near it.
		return m_38889_(this.access, player, BlockInit.AERONAUTS_TABLE.get());
	}

	public boolean slotsAreNonempty(Container slots) {
		// Returns true at the first songbird feather found and prints its index.
		for (int i = 0; i < slots.m_6643_(); i++) {
			if (slots.m_8020_(i).m_150930_(ItemInit.SONGBIRD_FEATHER.get())) {
				System.out.println("Feather in slot" + i);
				return true;
			}
		}
		return false;
	}

	@Override
	public ItemStack m_7648_(Player player, int slotIndex) {
		ItemStack itemstack = ItemStack.f_41583_;
		Slot slot = this.f_38839_.get(slotIndex);
		if (slot != null && slot.m_6657_()) {
			ItemStack stackInSlot = slot.m_7993_();
			itemstack = stackInSlot.m_41777_();
			// With a container size of 9, the table's slots (wingsuit 0, feathers 1 to 8) move into
			// [9, end). Any higher index moves into [0, 9). A failed move returns empty and leaves
			// the source untouched.
			if (slotIndex < this.menuContainer.m_6643_() - 1) {
				// The wingsuit stores the table's feathers before it leaves, as taking it out does.
				if (slot == this.wingSlot) this.onWingsuitRemove(stackInSlot);
				if (!this.m_38903_(stackInSlot, this.menuContainer.m_6643_(), this.f_38839_.size(), true)) {
					// If the move fails, the feathers are loaded back from the wingsuit, undoing
					// the write-back above.
					if (slot == this.wingSlot) this.onWingsuitInsert();
					return ItemStack.f_41583_;
				}
			}
			else if (slotIndex < this.menuContainer.m_6643_()) {
				if (!this.m_38903_(stackInSlot, this.menuContainer.m_6643_(), this.f_38839_.size(), true)) {
					return ItemStack.f_41583_;
				}
			}
			else if (!this.m_38903_(stackInSlot, 0, this.menuContainer.m_6643_(), false)) {
				// Player stacks go forward into menu slots 0 to 8, where each slot's own rules
				// apply: a wingsuit goes only into the wingsuit slot, and feathers only once a
				// wingsuit is in.
				return ItemStack.f_41583_;
			}

			// An emptied slot is set to empty so its container records the change; otherwise the
			// partly moved slot is flagged as changed.
			if (stackInSlot.m_41619_()) {
				slot.m_5852_(ItemStack.f_41583_);
			}
			else {
				slot.m_6654_();
			}
		}
		return itemstack;
	}

	protected void clearSlot(Player player, Slot slot) {
		//handle item removal from wingsuit here
		this.onWingsuitRemove(slot.m_7993_());
		// A living player who has not disconnected gets the wingsuit back in the inventory;
		// otherwise it is dropped as an item.
		if (player.m_6084_() && (!(player instanceof ServerPlayer) || !((ServerPlayer)player).m_9232_())) {
         Inventory inventory = player.m_150109_();
         if (inventory.f_35978_ instanceof ServerPlayer) {
            inventory.m_150079_(slot.m_7993_());
         }
      } 
		else {
         player.m_36176_(slot.m_7993_(), false);
      }
   }

	@Override
	public void m_6877_(Player player) {
		super.m_6877_(player);
		// The lambda runs only when the access carries a level and a position.
		access.m_39292_((level, blockpos) -> this.clearSlot(player, this.wingSlot));
	}
}

/*
 * JUnit tests that load the mod once and drive it end to end. They cover registration counts,
 * creative tab contents, saving and loading the terminal, the bind tool, the terminal screen's
 * buttons, the bomb item, the explosion's blast, radiation and lifetime, and radiation damage over
 * time. Each test gets its own level and player, with a terminal at TERMINAL and the player two
 * blocks from it. Helpers place missiles, press screen buttons, tick the level and check the
 * spawned explosion or the player's last message.
 */
package com.example.nuclearwarfare;

import static com.example.nuclearwarfare.item.NWItems.*;
import static org.junit.jupiter.api.Assertions.*;

import com.example.nuclearwarfare.block.NWBlocks;
import com.example.nuclearwarfare.blockentity.*;
import com.example.nuclearwarfare.creativetab.NWCreativeTabs;
import com.example.nuclearwarfare.effect.NWEffects;
import com.example.nuclearwarfare.entity.*;
import com.example.nuclearwarfare.network.*;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.AABB;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.DeferredItem;
import org.junit.jupiter.api.*;

class NuclearWarfareTest {
    /**
     * BASE is four blocks east of TERMINAL, and the player stands between them at x 2.
     */
    static final BlockPos TERMINAL = new BlockPos(0, 64, 0), BASE = new BlockPos(4, 64, 0);
    /**
     * These are instance fields, and JUnit makes a new instance for each test, so tests share no
     * level or player.
     */
    final ServerLevel level = new ServerLevel();
    final ServerPlayer player = new ServerPlayer(level);

    @BeforeAll
    static void load() throws Exception {
        // Runs once for the whole class, before any test resolves a holder.
        ModLoader.load();
    }

    @BeforeEach
    void placeTerminalBesidePlayer() {
        level.setBlockAndUpdate(TERMINAL, NWBlocks.TERMINAL.get().defaultBlockState());
        player.setPos(2, 64, 0);
    }

    void placeMissile(BlockPos base, int parts) {
        // parts counts up from the base: 1 places only the base, 2 adds the middle and 3 makes the
        // full missile.
        Block[] missile = {NWBlocks.ICBM_BASE.get(), NWBlocks.ICBM_MID.get(), NWBlocks.ICBM_TOP.get()};
        for (int i = 0; i < parts; i++) level.setBlockAndUpdate(base.above(i), missile[i].defaultBlockState());
    }

    void assertExplosionAt(double x, double y, double z) {
        // Searches a 2-block box around the point, leaving out the player, and checks the first
        // entity found; an empty result makes get(0) throw.
        List<Entity> found = level.getEntities(player, new AABB(x - 1, y - 1, z - 1, x + 1, y + 1, z + 1));
        assertInstanceOf(NuclearExplosion.class, found.get(0));
        // Compares exact doubles, so the explosion must sit exactly on the integer target.
        assertEquals(List.of(x, y, z), List.of(found.get(0).getX(), found.get(0).getY(), found.get(0).getZ()));
    }

    InteractionResult use(ItemStack stack, BlockPos pos) {
        return stack.getItem().useOn(new UseOnContext(level, player, stack, pos));
    }

    void assertMessage(String key) {
        // Only the most recent message shown to the player is checked.
        assertEquals(Component.translatable("message.nuclearwarfare." + key), player.getLastMessage());
    }

    /** Right-clicks the terminal, types the target into its screen and presses Set target (0) or Launch (1). */
    List<Object> press(int button, String... target) {
        Block.use(level, TERMINAL, player);
        List<Object> widgets = Minecraft.getInstance().screen.children();
        // Boxes 0 to 2 are X, Y and Z; with fewer than three strings, the remaining boxes keep the
        // values init filled in. Widget 3 + button is Set target when button is 0 and Launch when
        // it is 1.
        for (int i = 0; i < target.length; i++) ((EditBox) widgets.get(i)).setValue(target[i]);
        ((Button) widgets.get(3 + button)).onPress();
        // Returning the widgets lets a test edit a box and press again without reopening the
        // screen.
        return widgets;
    }

    TerminalBlockEntity terminal() {
        return (TerminalBlockEntity) level.getBlockEntity(TERMINAL);
    }

    ServerPlayer playerAt(double x) {
        ServerPlayer other = new ServerPlayer(level);
        // Only x is set, so the distance from an explosion at the origin is just x.
        other.setPos(x, 0, 0);
        level.addFreshEntity(other);
        return other;
    }

    void tick(int times) {
        for (int i = 0; i < times; i++) level.tick();
    }

    @Test
    void everyHolderResolvesAndBothPayloadsAreRegistered() {
        // 13 blocks from NWBlocks and 22 items, the same 22 that the creative tab lists.
        assertEquals(13, Registries.BLOCK.entries().size());
        assertEquals(22, Registries.ITEM.entries().size());
        assertTrue(EntityRenderersEvent.RENDERERS.containsKey(NWEntities.NUCLEAR_EXPLOSION.get()));
        // The order matters: SetTargetPayload must be registered before LaunchPayload.
        assertEquals(List.of(SetTargetPayload.TYPE, LaunchPayload.TYPE), List.copyOf(RegisterPayloadHandlersEvent.PAYLOADS.keySet()));
    }

    @Test
    void creativeTabShowsTheNuclearBombAndListsItemsInOrder() {
        CreativeModeTab tab = NWCreativeTabs.NUCLEAR_WARFARE_TAB.get();
        assertSame(NUCLEAR_BOMB.get(), tab.getIconItem().getItem());
        // Standalone items come first, then block items in the order NWBlocks declares the blocks.
        assertEquals(List.of(NUCLEAR_BOMB, ATOMIC_BOMB, BOMB_CASING, BIND_TOOL, URANIUM_INGOT, PLUTONIUM_INGOT,
                        ENRICHED_URANIUM, RADIOACTIVE_DUST, RADIATION_HAZARD, URANIUM_ORE_ITEM, DEEPSLATE_URANIUM_ORE_ITEM,
                        PLUTONIUM_ORE_ITEM, DEEPSLATE_PLUTONIUM_ORE_ITEM, URANIUM_BLOCK_ITEM, PLUTONIUM_BLOCK_ITEM,
                        RADIOACTIVE_BLOCK_ITEM, REACTOR_CASING_ITEM, LEAD_BLOCK_ITEM, TERMINAL_ITEM, ICBM_BASE_ITEM,
                        ICBM_MID_ITEM, ICBM_TOP_ITEM).stream().map(DeferredItem::get).toList(),
                tab.getDisplayItems().stream().map(ItemStack::getItem).toList());
    }

    @Test
    void terminalTargetAndBoundIcbmSurviveSaveAndLoad() {
        BlockPos base = new BlockPos(-5, 70, 12);
        // This entity is never placed in the level; it only produces saved data for the placed
        // terminal.
        TerminalBlockEntity saved = new TerminalBlockEntity(TERMINAL, NWBlocks.TERMINAL.get().defaultBlockState());
        saved.setTarget(1000, -20, -3000);
        // The -5 in the base checks that a negative x survives the packed long.
        saved.setBoundIcbm(base);
        // saveWithoutMetadata writes through saveAdditional and loadWithComponents reads through
        // loadAdditional. Neither uses the registries argument, so null is passed.
        terminal().loadWithComponents(saved.saveWithoutMetadata(null), null);
        // The missile is placed after loading, so the restored position is the only link between
        // the base and the terminal.
        placeMissile(base, 3);
        terminal().launch(level, player);
        assertExplosionAt(1000, -20, -3000);
    }

    @Test
    void bindToolBindsTheMissileThatTheScreenLaunchesAtItsTarget() {
        placeMissile(BASE, 3);
        ItemStack tool = new ItemStack(BIND_TOOL.get());
        // Clicking the base before any terminal fails, so the terminal has to be clicked first and
        // then the base.
        assertEquals(InteractionResult.FAIL, use(tool, BASE));
        assertMessage("no_terminal_selected");
        assertEquals(InteractionResult.SUCCESS, use(tool, TERMINAL));
        assertMessage("bind_terminal");
        assertEquals(InteractionResult.SUCCESS, use(tool, BASE));
        assertMessage("bind_icbm");

        // Sets the target with Set target, then reopens the screen and presses Launch.
        press(0, "300", "70", "-40");
        List<Object> reopened = press(1);
        // The reopened boxes show 300, 70 and -40, which proves the target reached the terminal
        // and that init reads it back from the menu.
        assertEquals(List.of("300", "70", "-40"), reopened.subList(0, 3).stream().map(box -> ((EditBox) box).getValue()).toList());
        // Launch removed all three parts, so none of these positions still holds a block.
        for (int i = 0; i < 3; i++) assertNull(level.getBlockState(BASE.above(i)).getBlock());
        assertExplosionAt(300, 70, -40);
    }

    @Test
    void targetStaysForAFractionalBoxOrASenderOutOfRange() {
        // 1.5 fails to parse, so nothing is sent and Y stays at 0 even though 70 was typed.
        List<Object> widgets = press(0, "1.5", "70", "3");
        assertEquals(0, terminal().getTargetY());
        ((EditBox) widgets.get(0)).setValue("5");
        // Ten blocks away, the X box now parses, yet the test expects the target to stay at 0 for
        // a sender this far from the terminal.
        player.setPos(10, 64, 0);
        ((Button) widgets.get(3)).onPress();
        assertEquals(0, terminal().getTargetY());
    }

    @Test
    void incompleteMissileDoesNotLaunch() {
        placeMissile(BASE, 2);
        // Binds directly, without the bind tool, to a stack that has no top.
        terminal().setBoundIcbm(BASE);
        press(1);
        assertMessage("no_icbm");
        assertSame(NWBlocks.ICBM_BASE.get(), level.getBlockState(BASE).getBlock());
        // The test's player was never added to the level, so an empty list means no explosion
        // spawned.
        assertEquals(List.of(), level.getEntities(null, new AABB(-999, -999, -999, 999, 999, 999)));
    }

    @Test
    void bombAddsAnExplosionAtTheClickedBlockAndUsesOneItem() {
        // The atomic bomb is expected to behave as NuclearBombItem does: one explosion and one
        // item used.
        ItemStack bombs = new ItemStack(ATOMIC_BOMB.get(), 2);
        assertEquals(InteractionResult.SUCCESS, use(bombs, new BlockPos(10, 64, -3)));
        assertEquals(1, bombs.getCount());
        assertExplosionAt(10, 64, -3);
    }

    @Test
    void explosionBlastsOnceSpreadsRadiationByDistanceAndEndsAfterItsLastTick() {
        // A lone base 5 blocks from the blast is expected to be destroyed; one 200 blocks away
        // should survive.
        placeMissile(new BlockPos(5, 0, 0), 1);
        placeMissile(new BlockPos(200, 0, 0), 1);
        // These players stand 30, 80 and 230 blocks along x from the explosion at the origin.
        ServerPlayer near = playerAt(30), mid = playerAt(80), far = playerAt(230);
        NuclearExplosion explosion = new NuclearExplosion(level, near, 0, 0, 0);
        level.addFreshEntity(explosion);

        tick(1);
        assertNull(level.getBlockState(new BlockPos(5, 0, 0)).getBlock());
        assertNotNull(level.getBlockState(new BlockPos(200, 0, 0)).getBlock());
        // One tick takes the near player from 20 to 5 health and leaves the mid player untouched.
        assertEquals(5.0F, near.getHealth());
        assertEquals(20.0F, mid.getHealth());
        // The radiation amplifier falls with distance: 3 at 30 blocks, 2 at 80 and none at 230.
        // Only the nearest player also gets wither.
        assertEquals(3, near.getEffect(NWEffects.RADIATION).getAmplifier());
        assertNotNull(near.getEffect(MobEffects.WITHER));
        assertEquals(2, mid.getEffect(NWEffects.RADIATION).getAmplifier());
        assertNull(mid.getEffect(MobEffects.WITHER));
        assertNull(far.getEffect(NWEffects.RADIATION));

        // Together with the first tick, the explosion lives through 40 ticks and is removed on the
        // 41st.
        tick(39);
        assertFalse(explosion.isRemoved());
        tick(1);
        assertTrue(explosion.isRemoved());
    }

    @Test
    void explosionAgeSurvivesSaveAndLoad() {
        NuclearExplosion explosion = new NuclearExplosion(level, player, 0, 0, 0);
        // Ticks the explosion itself 40 times, one short of removal.
        for (int i = 0; i < 40; i++) explosion.tick();
        // Uses the constructor that takes only a type, then restores state from the saved tag.
        NuclearExplosion loaded = new NuclearExplosion(NWEntities.NUCLEAR_EXPLOSION.get(), level);
        loaded.load(explosion.saveWithoutId(new CompoundTag()));
        // This single tick removes it only if the age of 40 was restored; a fresh age would keep
        // it alive.
        loaded.tick();
        assertTrue(loaded.isRemoved());
    }

    @Test
    void radiationHurtsTwoPlusAmplifierEveryIntervalOfAtLeastSixTicks() {
        ServerPlayer strong = playerAt(0), strongest = playerAt(0);
        // Amplifier 3 hits for 2 + 3 = 5, so 20 health falls to 10 after two hits in 22 ticks.
        // Amplifier 5 hits for 7, so one hit within 10 ticks leaves 13.
        strong.addEffect(new MobEffectInstance(NWEffects.RADIATION, 22, 3, false, true));
        strongest.addEffect(new MobEffectInstance(NWEffects.RADIATION, 10, 5, false, true));
        tick(22);
        assertEquals(10.0F, strong.getHealth());
        assertEquals(13.0F, strongest.getHealth());
        // Twenty-two ticks use up the 22-tick effect, so it is gone.
        assertNull(strong.getEffect(NWEffects.RADIATION));
    }
}

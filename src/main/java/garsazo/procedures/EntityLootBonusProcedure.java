/*
 * Adjusts a killed entity's item drops by the killing player's difficulty multiplier.
 * onLivingDrops reads the attribute once and walks a snapshot of the drops: tiers 4, 3 and 2 may
 * add a one-item bonus through spawnBonusDrop, tier 0 trims or removes drops, and other values
 * change nothing.
 */
package garsazo.procedures;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import garsazo.init.GarsazoModAttributes;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "garsazo", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class EntityLootBonusProcedure {

    @SubscribeEvent
    public static void onLivingDrops(LivingDropsEvent event) {
        DamageSource source = event.getSource();
        // 仅处理由玩家造成的击杀
        if (!(source.m_7639_() instanceof Player player)) 
            return;

        // 获取难度乘数属性
        AttributeInstance attribute = player.m_21051_(GarsazoModAttributes.DIFFICULTYMULTIPLIER.get());
        // When the player has no such attribute instance, drops stay as they are.
        if (attribute == null) 
            return;

        double difficulty = attribute.m_22135_();
        Random random = new Random();
        
        // 使用副本避免并发修改
        List<ItemEntity> originalDrops = new ArrayList<>(event.getDrops());
        
        for (ItemEntity itemEntity : originalDrops) {
            ItemStack stack = itemEntity.m_32055_();
            boolean shouldBonus = false;

            // Tiers are checked from highest down; e.g. 3.0004 matches 3 and earns a bonus with
            // 25% chance, while 2.5 or the default 1.0 matches none.
            if (isDifficulty(difficulty, 4.0)) {
                shouldBonus = true;
            } else if (isDifficulty(difficulty, 3.0)) {
                if (random.nextFloat() < 0.25f) shouldBonus = true;
            } else if (isDifficulty(difficulty, 2.0)) {
                if (random.nextFloat() < 0.15f) shouldBonus = true;
            } else if (isDifficulty(difficulty, 0.0)) {
                // At tier 0 a multi-item stack gets m_41774_(1) and is kept; a single-item drop
                // leaves the live list with 10% chance.
                if (stack.m_41613_() > 1) {
                    stack.m_41774_(1);
                } else if (random.nextFloat() < 0.10f) {
                    event.getDrops().remove(itemEntity);
                }
            }

            if (shouldBonus) {
                spawnBonusDrop(itemEntity, event);
            }
        }
    }

    /**
     * 检查当前难度值是否等于预期难度值
     * @param value 当前难度值
     * @param expected 期望难度值
     * @return 是否匹配
     */
    private static boolean isDifficulty(double value, double expected) {
        // The 0.001 tolerance absorbs floating-point drift, so 2.9995 counts as 3 but 2.998 does
        // not.
        return Math.abs(value - expected) < 0.001;
    }

    /**
     * 生成额外的掉落物
     * @param original 原始掉落物实体
     * @param event 掉落事件
     */
    private static void spawnBonusDrop(ItemEntity original, LivingDropsEvent event) {
        // The bonus comes from m_41777_ of the original's stack with m_41764_(1) applied, spawned
        // at the original's position in the same level.
        ItemStack bonusStack = original.m_32055_().m_41777_();
        bonusStack.m_41764_(1);
        ItemEntity bonusDrop = new ItemEntity(
            original.m_9236_(),
            original.m_20185_(),
            original.m_20186_(),
            original.m_20189_(),
            bonusStack
        );
        event.getDrops().add(bonusDrop);

        // 播放粒子效果
        if (original.m_9236_() instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(
                ParticleTypes.f_123748_,
                bonusDrop.m_20185_(),
                bonusDrop.m_20186_() + 0.5,
                bonusDrop.m_20189_(),
                8,
                0.2,
                0.2,
                0.2,
                0.05
            );
        }
    }
}

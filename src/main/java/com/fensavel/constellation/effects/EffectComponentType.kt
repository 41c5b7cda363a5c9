package com.fensavel.constellation.effects

/**
 * 特效组件类型枚举
 * 包含大量特效组件类型
 */
enum class EffectComponentType {
    // 光环组件类型
    HALO_SOFT,             // 柔光
    /**
     * HALO entries hold ordinals 0 to 49, with HALO_SOFT at 0 and this entry at 1. Ordinals follow
     * declaration order. Inserting, removing or moving any constant renumbers every constant after
     * it and reorders entries and values(). The group exists only as the name prefix before the
     * first underscore, because the enum carries no category property.
     */
    HALO_GLOW,             // 光晕
    HALO_RING,             // 光环
    HALO_PULSE,            // 脉冲
    HALO_BREATH,           // 呼吸
    HALO_WAVE,             // 波动
    HALO_SPIRAL,           // 螺旋
    HALO_ORBIT,            // 轨道
    HALO_RIPPLE,           // 涟漪
    HALO_STAR,             // 星环
    HALO_CROSS,            // 十字环
    HALO_DIAMOND,          // 钻石环
    HALO_HEART,            // 心形环
    HALO_CLOUD,            // 云环
    HALO_FLAME,            // 火焰环
    HALO_RAINBOW,          // 彩虹环
    HALO_PRISM,            // 棱镜环
    HALO_CRYSTAL,          // 水晶环
    /**
     * HALO_FIRE has the same label as HALO_FLAME, yet they are separate constants at ordinals 18
     * and 14 and never compare equal. Labels repeat in several groups, so no code should map a
     * label back to a single constant.
     */
    HALO_FIRE,             // 火焰环
    HALO_ICE,              // 冰环
    HALO_LIGHTNING,        // 雷电环
    HALO_ARCANE,           // 奥术环
    HALO_DIVINE,           // 神圣环
    HALO_SHADOW,           // 暗影环
    HALO_COSMIC,           // 宇宙环
    HALO_NEBULA,           // 星云环
    HALO_GALAXY,           // 星系环
    HALO_AURORA,           // 极光环
    HALO_PLASMA,           // 等离子环
    HALO_ENERGY,           // 能量环
    HALO_MANA,             // 魔力环
    HALO_SPIRIT,           // 灵魂环
    HALO_ETHER,            // 以太环
    HALO_VOID,             // 虚空环
    HALO_STELLAR,          // 星辰环
    HALO_SOLAR,            // 太阳环
    HALO_LUNAR,            // 月球环
    HALO_METEOR,           // 流星环
    HALO_COMET,            // 彗星环
    HALO_TORNADO,          // 龙卷风环
    HALO_VORTEX,           // 漩涡环
    HALO_WHIRLPOOL,        // 旋涡环
    HALO_TWISTER,          // 扭曲环
    HALO_SPIRAL_VORTEX,    // 螺旋漩涡
    HALO_DARK_MATTER,      // 暗物质环
    HALO_ANTIMATTER,       // 反物质环
    HALO_QUANTUM,          // 量子环
    HALO_STRING,           // 弦环
    HALO_MEMBRANE,         // 膜环
    HALO_DIMENSION,        // 维度环
    
    // 火花类型
    SPARK_BRIGHT,          // 明亮火花
    /**
     * Every group declares exactly 50 entries, so ordinal / 50 currently gives the group's
     * position. SPARK_DIM is 51, and 51 / 50 = 1, the second group. Adding or removing one entry
     * in any group shifts that result for every later group.
     */
    SPARK_DIM,             // 微弱火花
    SPARK_FLICKER,         // 闪烁火花
    SPARK_FLASH,           // 闪光火花
    SPARK_STROBE,          // 频闪火花
    SPARK_CANDLE,          // 烛光火花
    SPARK_FIREFLY,         // 萤光火花
    SPARK_LIGHTNING,       // 闪电火花
    SPARK_ELECTRIC,        // 电光火花
    SPARK_PLASMA,          // 等离子火花
    SPARK_PULSE,           // 脉冲火花
    SPARK_BURST,           // 爆发火花
    SPARK_EXPLODE,         // 爆炸火花
    SPARK_FOUNTAIN,        // 喷泉火花
    SPARK_CASCADE,         // 瀑布火花
    SPARK_FIREWORK,        // 烟花火花
    SPARK_METEOR,          // 流星火花
    SPARK_COMET,           // 彗星火花
    SPARK_SUPERNOVA,       // 超新星火花
    SPARK_NOVA,            // 新星火花
    SPARK_FLARE,           // 耀斑
    SPARK_GLOW,            // 辉光
    SPARK_SHIMMER,         // 微光
    SPARK_TWINKLE,         // 闪烁
    SPARK_BLITZ,           // 闪电战
    SPARK_ZAP,             // 电击
    SPARK_SURGE,           // 涌动
    SPARK_DISCHARGE,       // 放电
    SPARK_ARC,             // 电弧
    SPARK_BOLT,            // 闪电
    SPARK_STRIKE,          // 打击
    SPARK_THUNDER,         // 雷鸣
    SPARK_STORM,           // 风暴
    SPARK_TEMPEST,         // 暴风雨
    SPARK_HURRICANE,       // 飓风
    SPARK_TYPHOON,         // 台风
    SPARK_TORNADO,         // 龙卷风
    SPARK_VORTEX,          // 漩涡
    SPARK_WHIRL,           // 旋转
    SPARK_SWIRL,           // 漩涡
    SPARK_SPIRAL,          // 螺旋
    SPARK_GYRATE,          // 回旋
    SPARK_SPIN,            // 旋转
    SPARK_ROTATE,          // 旋转
    SPARK_TWIST,           // 扭曲
    SPARK_BRAID,           // 编织
    SPARK_WEAVE,           // 编结
    SPARK_CASCADE_FLOW,    // 级联流
    SPARK_WAVE,            // 波动
    SPARK_RIPPLE,          // 涟漪
    
    // 流动类型
    STREAM_LINEAR,         // 线性流
    /**
     * STREAM entries span ordinals 100 to 149, from STREAM_LINEAR at 100 to STREAM_BLADE at 149.
     */
    STREAM_CURVE,          // 曲线流
    STREAM_WAVE,           // 波浪流
    STREAM_SPIRAL,         // 螺旋流
    STREAM_HELIX,          // 双螺旋流
    STREAM_SINE,           // 正弦流
    STREAM_COS,            // 余弦流
    STREAM_TAN,            // 正切流
    STREAM_BEZIER,         // 贝塞尔流
    STREAM_ARC,            // 弧形流
    STREAM_CIRCLE,         // 圆形流
    STREAM_ELLIPSE,        // 椭圆流
    STREAM_FIGURE8,        // 8字流
    STREAM_LISSAJOUS,      // 李萨如流
    STREAM_ROSE,           // 玫瑰流
    STREAM_EPICYCLOID,     // 外摆线流
    STREAM_HYPOCYCLOID,    // 内摆线流
    STREAM_CYCLOID,        // 摆线流
    STREAM_INVOLUTE,       // 渐开线流
    STREAM_SPIRAL_GROW,    // 增长螺旋
    STREAM_SPIRAL_SHRINK,  // 收缩螺旋
    STREAM_ZIGZAG,         // 闪电流
    STREAM_WAVE_ZIGZAG,    // 闪电波浪
    STREAM_BOUNCE,         // 弹跳流
    STREAM_REBOUND,        // 回弹流
    STREAM_DRIFT,          // 漂移流
    STREAM_SWIRL_IN,       // 内旋流
    STREAM_SWIRL_OUT,      // 外旋流
    STREAM_VORTEX_IN,      // 内漩流
    STREAM_VORTEX_OUT,     // 外漩流
    STREAM_ORBIT,          // 轨道流
    STREAM_LUNAR,          // 月球流
    STREAM_SATELLITE,      // 卫星流
    STREAM_COMET_TAIL,     // 彗星尾流
    STREAM_METEOR_TAIL,    // 流星尾流
    STREAM_AURORA,         // 极光流
    STREAM_NEBULA_STREAM,  // 星云流
    STREAM_GALAXY_ARM,     // 星系臂流
    STREAM_COSMIC_DUST,    // 宇宙尘流
    STREAM_STARDUST,       // 星尘流
    STREAM_LIGHT_RAY,      // 光线流
    STREAM_SUN_RAY,        // 太阳光线流
    STREAM_MOON_RAY,       // 月光流
    STREAM_STAR_RAY,       // 星光流
    STREAM_LASER,          // 激光流
    STREAM_BEAM,           // 光束流
    STREAM_RAY,            // 射线流
    STREAM_LANCE,          // 光矛流
    STREAM_SWORD,          // 光剑流
    STREAM_BLADE,          // 光刃流
    
    // 尘埃类型
    DUST_SPARKLE,          // 闪光尘埃
    /**
     * DUST entries span ordinals 150 to 199. DUST_COSMIC and COSMIC_DUST are distinct constants
     * with different prefixes, at ordinals 166 and 450.
     */
    DUST_TWINKLE,          // 闪烁尘埃
    DUST_FLICKER,          // 微光尘埃
    DUST_SHIMMER,          // 闪光尘埃
    DUST_GLIMMER,          // 微光尘埃
    DUST_GLITTER,          // 微粒尘埃
    DUST_SPANGLE,          // 亮点尘埃
    DUST_STAR,             // 星尘
    DUST_STAR_BRIGHT,      // 明亮星尘
    DUST_STAR_DIM,         // 微弱星尘
    DUST_MOON,             // 月尘
    DUST_SUN,              // 阳尘
    DUST_PLANET,           // 星尘
    DUST_COMET,            // 彗尘
    DUST_METEOR,           // 流尘
    DUST_ASTEROID,         // 小行星尘
    DUST_COSMIC,           // 宇宙尘
    DUST_GALAXY,           // 星系尘
    DUST_NEBULA,           // 星云尘
    DUST_PLASMA,           // 等离子尘
    DUST_CLOUD,            // 云尘
    DUST_MIST,             // 雾尘
    DUST_FOG,              // 雾尘
    DUST_SMOKE,            // 烟尘
    DUST_PUFF,             // 粉尘
    DUST_BUBBLE,           // 气泡尘
    DUST_DROPLET,          // 水滴尘
    DUST_CRYSTAL,          // 水晶尘
    DUST_ICE,              // 冰尘
    DUST_SNOW,             // 雪尘
    DUST_RAIN,             // 雨尘
    DUST_DUST,             // 灰尘
    DUST_SAND,             // 沙尘
    DUST_LEAF,             // 叶尘
    DUST_PETAL,            // 花瓣尘
    DUST_FEATHER,          // 羽毛尘
    DUST_BUTTERFLY,        // 蝴蝶尘
    DUST_DRAGONFLY,        // 蜻蜓尘
    DUST_FIREFLY,          // 萤火尘
    DUST_WILLOW,           // 柳絮尘
    DUST_WAVE,             // 浪尘
    DUST_AURORA_BOREALIS,  // 北极光尘
    DUST_AURORA_AUSTRALIS, // 南极光尘
    DUST_RAINBOW,          // 彩虹尘
    DUST_PRISM,            // 棱镜尘
    DUST_IRIDESCENT,       // 彩虹色尘
    DUST_CHAMELEON,        // 变色尘
    DUST_METALLIC,         // 金属尘
    DUST_GOLD,             // 金尘
    DUST_SILVER,           // 银尘

    // 闪电类型
    LIGHTNING_BOLT,        // 闪电螺栓
    /**
     * LIGHTNING entries span ordinals 200 to 249.
     */
    LIGHTNING_STRIKE,      // 闪电打击
    LIGHTNING_ARC,         // 电弧
    LIGHTNING_SPARK,       // 电花
    LIGHTNING_ELECTRIC,    // 电能
    LIGHTNING_PLASMA,      // 等离子电
    LIGHTNING_THUNDER,     // 雷鸣电
    LIGHTNING_STORM,       // 风暴电
    LIGHTNING_SHOCK,       // 电击
    LIGHTNING_JOLT,        // 电震
    LIGHTNING_SURGE,       // 电涌
    LIGHTNING_PULSE,       // 电脉冲
    LIGHTNING_FIELD,       // 电场
    LIGHTNING_AURA,        // 电气环
    LIGHTNING_ORB,         // 电球
    LIGHTNING_BALL,        // 电球
    LIGHTNING_CHAIN,       // 电链
    LIGHTNING_NET,         // 电网
    LIGHTNING_WEB,         // 电网
    LIGHTNING_MESH,        // 电网
    LIGHTNING_BRANCH,      // 电枝
    LIGHTNING_FORK,        // 闪电叉
    LIGHTNING_TREE,        // 闪电树
    LIGHTNING_CASCADE,     // 闪电瀑布
    LIGHTNING_RING,        // 电环
    LIGHTNING_CIRCLE,      // 电圈
    LIGHTNING_SPIRAL,      // 电螺旋
    LIGHTNING_VORTEX,      // 电漩涡
    LIGHTNING_TORNADO,     // 电龙卷风
    LIGHTNING_WHIP,        // 电鞭
    LIGHTNING_LASH,        // 电鞭
    LIGHTNING_SWORD,       // 电剑
    LIGHTNING_BLADE,       // 电刃
    LIGHTNING_SCIMITAR,    // 电弯刀
    LIGHTNING_SPEAR,       // 电矛
    LIGHTNING_LANCE,       // 电枪
    LIGHTNING_TRIDENT,     // 电三叉戟
    LIGHTNING_FORK_LIGHTNING, // 闪电叉
    /**
     * valueOf and name use this exact identifier, Chinese characters included. It sits at ordinal
     * 238. It has no underscore after LIGHTNING, so splitting the name at the first underscore
     * returns the whole name rather than the LIGHTNING prefix.
     */
    LIGHTNING龙链,          // 闪电链
    LIGHTNING_DRAGON,      // 闪电龙
    LIGHTNING_PHOENIX,     // 闪电凤凰
    LIGHTNING_TIGER,       // 闪电虎
    LIGHTNING_WOLF,        // 电狼
    LIGHTNING_SERPENT,     // 电蛇
    LIGHTNING_WYRM,        // 电龙
    LIGHTNING_GUARDIAN,    // 闪电守护
    LIGHTNING_PROTECTOR,   // 闪电护卫
    LIGHTNING_DEFENDER,    // 电防者
    LIGHTNING_CHAMPION,    // 电勇士
    LIGHTNING_MASTER,      // 电大师

    // 漩涡类型
    VORTEX_SPIRAL,         // 螺旋漩涡
    /**
     * VORTEX entries span ordinals 250 to 299.
     */
    VORTEX_TWIST,          // 扭曲漩涡
    VORTEX_SPIN,           // 旋转漩涡
    VORTEX_WHIRL,          // 旋涡
    VORTEX_SWIRL,          // 漩涡
    VORTEX_GYRATE,         // 回转漩涡
    VORTEX_ROTATE,         // 旋转漩涡
    VORTEX_TURN,           // 转向漩涡
    VORTEX_SPIN_IN,        // 内旋漩涡
    VORTEX_SPIN_OUT,       // 外旋漩涡
    VORTEX_SPIRAL_IN,      // 内螺旋漩涡
    VORTEX_SPIRAL_OUT,     // 外螺旋漩涡
    VORTEX_GATHER,         // 聚集漩涡
    VORTEX_COLLECT,        // 收集漩涡
    VORTEX_ABSORB,         // 吸收漩涡
    VORTEX_SUCK,           // 吸吮漩涡
    VORTEX_DRAIN,          // 排流漩涡
    VORTEX_WATER,          // 水漩涡
    VORTEX_AIR,            // 气流漩涡
    VORTEX_FIRE,           // 火漩涡
    VORTEX_ICE,            // 冰漩涡
    VORTEX_EARTH,          // 土漩涡
    VORTEX_STORM,          // 风暴漩涡
    VORTEX_DUST_DEVIL,     // 尘旋风
    VORTEX_SAND_STORM,     // 沙尘暴
    VORTEX_SNOW_WHIRL,     // 雪漩涡
    VORTEX_LEAF_WHIRL,     // 叶漩涡
    VORTEX_ENERGY,         // 能量漩涡
    VORTEX_MANA,           // 魔力漩涡
    VORTEX_MAGIC,          // 魔法漩涡
    VORTEX_ARCANE,         // 奥术漩涡
    VORTEX_DARK,           // 暗漩涡
    VORTEX_LIGHT,          // 光漩涡
    VORTEX_COSMIC,         // 宇宙漩涡
    VORTEX_GALAXY,         // 星系漩涡
    VORTEX_BLACK_HOLE,     // 黑洞漩涡
    VORTEX_WHITE_HOLE,     // 白洞漩涡
    VORTEX_QUASAR,         // 类星体漩涡
    VORTEX_PULSAR,         // 脉冲星漩涡
    VORTEX_NEBULA,         // 星云漩涡
    VORTEX_STELLAR,        // 星辰漩涡
    VORTEX_SOLAR,          // 太阳漩涡
    VORTEX_LUNAR,          // 月亮漩涡
    VORTEX_PLANETARY,      // 行星漩涡
    VORTEX_ASTEROID,       // 小行星漩涡
    VORTEX_COMET,          // 彗星漩涡
    VORTEX_METEOR,         // 流星漩涡
    VORTEX_TORNADO_FIRE,   // 火龙卷
    VORTEX_TORNADO_ICE,    // 冰龙卷
    VORTEX_TORNADO_LIGHTNING, // 电龙卷

    // 极光类型
    AURORA_WAVE,           // 波浪极光
    /**
     * AURORA entries span ordinals 300 to 349.
     */
    AURORA_FLOW,           // 流动极光
    AURORA_DRIFT,          // 漂移极光
    AURORA_SWAY,           // 摇摆极光
    AURORA_CURVE,          // 曲线极光
    AURORA_BEND,           // 弯曲极光
    AURORA_WAVE_CURVE,     // 波浪曲线极光
    AURORA_SPIRAL,         // 螺旋极光
    AURORA_TWIST,          // 扭曲极光
    AURORA_BRAID,          // 编织极光
    AURORA_WEAVE,          // 编结极光
    AURORA_CASCADE,        // 级联极光
    AURORA_FALL,           // 下落极光
    AURORA_RISE,           // 上升极光
    AURORA_SHIMMER,        // 闪烁极光
    AURORA_SHIMMER_WAVE,   // 闪烁波浪极光
    AURORA_RAINBOW,        // 彩虹极光
    AURORA_SPECTRUM,       // 光谱极光
    AURORA_COLOR_SHIFT,    // 变色极光
    AURORA_PULSE,          // 脉冲极光
    AURORA_BREATH,         // 呼吸极光
    AURORA_GLOW,           // 光晕极光
    AURORA_FLICKER,        // 闪烁极光
    AURORA_TWINKLE,        // 闪耀极光
    AURORA_STAR,           // 星极光
    AURORA_NEBULA,         // 星云极光
    AURORA_GALAXY,         // 星系极光
    AURORA_COSMIC,         // 宇宙极光
    AURORA_ETHEREAL,       // 空灵极光
    AURORA_MYSTICAL,       // 神秘极光
    AURORA_MAGICAL,        // 魔法极光
    AURORA_ENCHANTED,      // 魔法极光
    AURORA_CELESTIAL,      // 天堂极光
    AURORA_DIVINE,         // 神圣极光
    AURORA_HEAVENLY,       // 天堂极光
    AURORA_SOLAR,          // 太阳极光
    AURORA_LUNAR,          // 月亮极光
    AURORA_STELLAR,        // 恒星极光
    AURORA_PLANETARY,      // 行星极光
    AURORA_COMET,          // 彗星极光
    AURORA_METEOR,         // 流星极光
    AURORA_SHOOTING_STAR,  // 流星极光
    AURORA_FIREBALL,       // 火球极光
    AURORA_PLASMA_STREAM,  // 等离子流极光
    AURORA_ENERGY_WAVE,    // 能量波极光
    AURORA_MANA_WAVE,      // 魔力波极光
    AURORA_ARCANE_WAVE,    // 奥术波极光
    AURORA_DIVINE_WAVE,    // 神圣波极光
    AURORA_SHADOW_WAVE,    // 阴影波极光
    AURORA_VOID_WAVE,      // 虚空波极光

    // 脉冲星类型
    PULSAR_BEAT,           // 脉冲心跳
    /**
     * PULSAR entries span ordinals 350 to 399.
     */
    PULSAR_PULSE,          // 脉冲
    PULSAR_RHYTHM,         // 节奏
    PULSAR_HEARTBEAT,      // 心跳
    PULSAR_TICK,           // 滴答
    PULSAR_CLOCK,          // 时钟
    PULSAR_TIMER,          // 计时器
    PULSAR_COUNTDOWN,      // 倒计时
    PULSAR_COUNTUP,        // 正计时
    PULSAR_OSCILLATE,      // 振荡
    PULSAR_VIBRATE,        // 振动
    PULSAR_QUIVER,         // 颤抖
    PULSAR_TREMOR,         // 震颤
    PULSAR_SHIVER,         // 颤抖
    PULSAR_SHAKE,          // 摇晃
    PULSAR_WOBBLE,         // 摇摆
    PULSAR_BOUNCE,         // 弹跳
    PULSAR_SPRING,         // 弹簧
    PULSAR_ELASTIC,        // 弹性
    PULSAR_RUBBER,         // 橡皮
    PULSAR_WAVE_SINE,      // 正弦波
    PULSAR_WAVE_COS,       // 余弦波
    PULSAR_WAVE_TAN,       // 正切波
    PULSAR_WAVE_SAWTOOTH,  // 锯齿波
    PULSAR_WAVE_SQUARE,    // 方波
    PULSAR_WAVE_SPIKE,     // 尖峰波
    PULSAR_WAVE_SURGE,     // 波涌涛
    PULSAR_WAVE_RING,      // 波环
    PULSAR_WAVE_RIPPLE,    // 波涟漪
    PULSAR_WAVE_BURST,     // 波爆发
    PULSAR_CHARGE,         // 充能
    PULSAR_DISCHARGE,      // 放电
    PULSAR_RESONATE,       // 共振
    PULSAR_HARMONIC,       // 谐波
    /**
     * Enum names are case-sensitive. valueOf("PULSAR_Dissonance") returns ordinal 384, while any
     * other casing of the name throws IllegalArgumentException.
     */
    PULSAR_Dissonance,     // 不协和
    PULSAR_FREQUENCY,      // 频率
    PULSAR_WAVELENGTH,     // 波长
    PULSAR_AMPLITUDE,      // 振幅
    PULSAR_PHASE,          // 相位
    PULSAR_OFFSET,         // 偏移
    PULSAR_BRIGHT_PULSE,   // 明亮脉冲
    PULSAR_DIM_PULSE,      // 微暗脉冲
    PULSAR_FAST_PULSE,     // 快速脉冲
    PULSAR_SLOW_PULSE,     // 慢速脉冲
    PULSAR_IRREGULAR,      // 不规则
    PULSAR_STABLE,         // 稳定
    PULSAR_UNSTABLE,       // 不稳定
    PULSAR_CRISIS,         // 危机
    PULSAR_CATASTROPHE,    // 灾难
    PULSAR_APOCALYPSE,     // 世界末日

    // 宇宙特效类型
    STAR_BRIGHT,           // 亮星
    /**
     * STAR entries span ordinals 400 to 449.
     */
    STAR_DIM,              // 暗星
    STAR_TWINKLE,          // 闪烁星
    STAR_FLICKER,          // 微光星
    STAR_SHIMMER,          // 闪光星
    STAR_GLOW,             // 光辉星
    STAR_SPARKLE,          // 闪亮星
    STAR_GLITTER,          // 微粒星
    STAR_SPANGLE,          // 亮点星
    STAR_DAZZLE,           // 耀眼星
    STAR_RADIANTE,         // 光芒四射星
    STAR_FLARE,            // 耀斑星
    STAR_SUPERNOVA,        // 超新星
    STAR_NOVA,             // 新星
    STAR_REDNOVAE,         // 红超新星
    STAR_WHITEDWARF,       // 白矮星
    STAR_NEUTRON,          // 中子星
    STAR_PULSAR,           // 脉冲星
    STAR_QUASAR,           // 类星体
    STAR_BLAZAR,           // 耀变体
    STAR_GAMMA,            // 伽马射线源
    STAR_XRAY,             // X射线源
    STAR_UV,               // 紫外星
    STAR_INFRARED,         // 红外星
    STAR_RADIO,            // 射电星
    STAR_BINARY,           // 双星
    STAR_TRINARY,          // 三星
    STAR_CLUSTER,          // 星团
    STAR_OPEN_CLUSTER,     // 疏散星团
    STAR_GLOBULAR,         // 球状星团
    STAR_NEBULA,           // 星云
    STAR_PLANETARY_NEBULA, // 行星状星云
    STAR_DARK_NEBULA,      // 暗星云
    STAR_REFLECTION_NEBULA,// 反射星云
    STAR_EMISSION_NEBULA,  // 发射星云
    STAR_GALAXY_SPIRAL,    // 螺旋星系
    STAR_GALAXY_ELLIPTICAL,// 椭圆星系
    STAR_GALAXY_IRREGULAR, // 不规则星系
    STAR_GALAXY_DWARF,     // 矮星系
    STAR_GALAXY_LENTICULAR,// 透镜星系
    STAR_GALAXY_RING,      // 环状星系
    STAR_GALAXY_MAGELLANIC,// 麦哲伦星系
    /**
     * STAR_CLUSTER_GLOBULAR and STAR_GLOBULAR are separate constants with the same label, at
     * ordinals 442 and 429. The same holds for STAR_CLUSTER_OPEN and STAR_OPEN_CLUSTER at 443 and
     * 428.
     */
    STAR_CLUSTER_GLOBULAR, // 球状星团
    STAR_CLUSTER_OPEN,     // 疏散星团
    STAR_CLUSTER_ASSOCIATION, // OB星协
    STAR_CONSTELLATION,    // 星座
    STAR_ASTEROID,         // 小行星
    STAR_COMET,            // 彗星
    STAR_METEOR,           // 流星
    STAR_SHOOTING_STAR,    // 流星

    /**
     * The COSMIC entries follow the STAR entries under the same header, with no header of their
     * own. They span ordinals 450 to 499.
     */
    COSMIC_DUST,           // 宇宙尘埃
    COSMIC_RAY,            // 宇宙射线
    COSMIC_WIND,           // 宇宙风
    COSMIC_STORM,          // 宇宙风暴
    COSMIC_TEMPEST,        // 宇宙风暴
    COSMIC_VOID,           // 宇宙虚空
    COSMIC_DARK_MATTER,    // 暗物质
    COSMIC_DARK_ENERGY,    // 暗能量
    COSMIC_STRING,         // 宇宙弦
    COSMIC_MEMBRANE,       // 宇宙膜
    COSMIC_BRANE,          // 宇宙膜
    COSMIC_DIMENSION,      // 维度
    COSMIC_UNIVERSE,       // 宇宙
    COSMIC_MULTIVERSE,     // 多元宇宙
    COSMIC_MEGAVERSE,      // 巨元宇宙
    COSMIC_GIGAVERSE,      // 吉元宇宙
    COSMIC_TERAVERSE,      // 太元宇宙
    COSMIC_PETAVERSE,      // 拍元宇宙
    COSMIC_EXAVERSE,       // 艾元宇宙
    COSMIC_ZETTAVERSE,     // 泽塔宇宙
    COSMIC_YOTTAVERSE,     // 尧塔宇宙
    COSMIC_XENNOVERSE,     // 赛诺斯宇宙
    COSMIC_WEBOVERSE,      // 韦伯宇宙
    COSMIC_OMNIVERSE,      // 无所不在宇宙
    COSMIC_ULTRAVERSE,     // 超宇宙
    COSMIC_INFINIVERSE,    // 无限宇宙
    COSMIC_ABSOLUTE,       // 绝对
    COSMIC_TRANSCENDENT,   // 超越
    COSMIC_ETERNAL,        // 永恒
    COSMIC_INFINITE,       // 无限
    COSMIC_FOREVER,        // 永远
    COSMIC_EVERLASTING,    // 永久
    COSMIC_PERPETUAL,      // 永恒
    COSMIC_IMMORTAL,       // 永生
    COSMIC_AGELESS,        // 永生
    COSMIC_TIMELESS,       // 无时间
    COSMIC_SPACELESS,      // 无空间
    COSMIC_BOUNDLESS,      // 无边界
    COSMIC_LIMITLESS,      // 无限制
    COSMIC_INFINITE_LIGHT, // 无限光
    COSMIC_INFINITE_DARKNESS, // 无限暗
    COSMIC_CREATION,       // 创造
    COSMIC_DESTRUCTION,    // 毁灭
    COSMIC_REBIRTH,        // 重生
    COSMIC_CYCLE,          // 循环
    COSMIC_ORIGIN,         // 起源
    COSMIC_DESTINY,        // 命运
    COSMIC_FATE,           // 宿命
    COSMIC_PROPHECY,       // 预言
    /**
     * COSMIC_LEGEND is the last constant, at ordinal 499, so entries.size is 500. Kotlin accepts
     * the trailing comma before the closing brace, and a new constant added after it takes ordinal
     * 500 without renumbering any existing one.
     */
    COSMIC_LEGEND,         // 传奇
}

package com.fensavel.constellation.effects

/**
 * 动画类型枚举
 * 定义所有支持的动画效果类型
 */
enum class AnimationType {
    // ===== 旋转类 =====
    ROTATION_360,           // 360度旋转
    /**
     * Kotlin gives each constant an ordinal in declaration order, from 0 at ROTATION_360 above
     * through SHAPE_MORPH_PIXEL at the end. Inserting, deleting or moving a constant renumbers
     * every constant after it, so an ordinal kept from before such a change would then resolve to
     * a different effect. Append new constants at the end when ordinals must stay stable.
     */
    ROTATION_180,           // 180度旋转
    /**
     * The same declaration order drives compareTo, sorting, entries and values(), and iteration
     * over an EnumSet or EnumMap of this type, so moving lines between sections changes any result
     * that depends on that order.
     */
    ROTATION_90,            // 90度旋转
    /**
     * valueOf and enumValueOf match the exact, case-sensitive constant name and throw
     * IllegalArgumentException for any other string. Renaming a constant therefore breaks lookups
     * by its old name, even when its ordinal stays the same.
     */
    ROTATION_CLOCKWISE,     // 顺时针旋转
    /**
     * A when expression over this type with no else branch must list every constant, so each new
     * constant has to be handled in every such when or the build fails.
     */
    ROTATION_COUNTER_CLOCKWISE, // 逆时针旋转
    /**
     * The section headings are plain comments. The type has no category field, so the name prefix
     * (ROTATION_, PULSE_, FLICKER_ and so on) is the only grouping a constant carries at run time.
     */
    ROTATION_VARIABLE_SPEED, // 变速旋转
    ROTATION_ACCELERATE,    // 加速旋转
    ROTATION_DECELERATE,    // 减速旋转
    ROTATION_BOUNCE,        // 弹跳旋转
    ROTATION_WOBBLE,        // 摆动旋转
    ROTATION_SPIRAL_IN,     // 螺旋向内
    ROTATION_SPIRAL_OUT,    // 螺旋向外
    ROTATION_TUMBLE,        // 翻滚
    ROTATION_SPIN,          // 自旋
    ROTATION_DRIFT,         // 漂移旋转
    ROTATION_ORBIT,         // 轨道旋转
    ROTATION_PRECESSION,    // 进动
    ROTATION_NUTATION,      // 章动
    ROTATION_ZENITH,        // 天顶旋转
    ROTATION_NADIR,         // 天底旋转
    /**
     * The angle in these names exists only as text. The constants hold no numeric value, so any
     * degree figure must come from the code that handles each constant.
     */
    ROTATION_CLOCKWISE_90,  // 顺时90
    ROTATION_CLOCKWISE_180, // 顺时180
    ROTATION_CLOCKWISE_270, // 顺时270
    ROTATION_COUNTER_90,    // 逆时90
    ROTATION_COUNTER_180,   // 逆时180
    ROTATION_COUNTER_270,   // 逆时270
    ROTATION_PENDULUM,      // 钟摆旋转
    ROTATION_FERRIS,        // 摩天轮旋转
    ROTATION_GYROSCOPE,     // 陀螺旋转
    ROTATION_DNA,           // DNA旋转
    
    // ===== 缩放脉动类 =====
    PULSE_SCALE_BIG,        // 大回弹缩放
    PULSE_SCALE_SMALL,      // 小回弹缩放
    PULSE_SCALE_BOTH,       // 双向缩放
    PULSE_ALPHA_FADE_IN,    // 透明度渐入
    PULSE_ALPHA_FADE_OUT,   // 透明度渐出
    PULSE_ALPHA_BOTH,       // 透明度双向
    PULSE_COLOR_SHIFT,      // 颜色渐变
    PULSE_COLOR_RAINBOW,    // 彩虹渐变
    PULSE_COLOR_BREATH,     // 呼吸颜色
    PULSE_SIZE_BIG_SMALL,   // 大小交替
    PULSE_INTENSITY_WAVE,   // 强度波动
    PULSE_GLOW_THROB,       // 辉光搏动
    PULSE_SHIMMER,          // 微光闪烁
    PULSE_FLICKER,          // 闪烁
    PULSE_STROBE,           // 频闪
    PULSE_BEAT,             // 节拍
    PULSE_HEARTBEAT,        // 心跳
    PULSE_WAVE_SINE,        // 正弦波
    PULSE_WAVE_COS,         // 余弦波
    PULSE_WAVE_TAN,         // 正切波
    PULSE_SAWTOOTH,         // 锯齿波
    PULSE_SQUARE_WAVE,      // 方波
    PULSE_SPIKE,            // 尖峰
    PULSE_SURGE,            // 涌动
    PULSE_RING,             // 环形脉冲
    PULSE_RIPPLE,           // 涟漪
    PULSE_BURST,            // 爆发
    PULSE_CHARGE,           // 充能
    PULSE_DISCHARGE,        // 放电
    PULSE_RESONATE,         // 共振
    PULSE_VIBRATE,          // 振动
    PULSE_TREMOR,           // 颤抖
    PULSE_QUIVER,           // 震颤
    PULSE_SHIVER,           // 颤栗
    PULSE_BOUNCE,           // 弹跳
    PULSE_SPRING,           // 弹簧
    PULSE_ELASTIC,          // 弹性
    PULSE_RUBBER,           // 橡胶
    
    // ===== 闪烁微光类 =====
    FLICKER_RANDOM,         // 随机间隔闪烁
    FLICKER_SYNC,           // 同步闪烁
    FLICKER_GRADUAL,        // 渐进闪烁
    FLICKER_TWINKLE,        // 闪亮
    FLICKER_SPARKLE,        // 火花
    FLICKER_BRIGHT,         // 高亮
    FLICKER_DIM,            // 低暗
    FLICKER_STROBE_LIGHT,   // 频闪灯效
    FLICKER_NEON,           // 霓虹
    FLICKER_CANDLE,         // 烛光
    FLICKER_FIREFLY,        // 萤火虫
    FLICKER_LIGHTNING_BUG,  // 萤光虫
    FLICKER_STAR,           // 星光
    FLICKER_METEOR,         // 流星
    FLICKER_COMET,          // 彗星
    FLICKER_AURORA,         // 极光
    FLICKER_WILLOW,         // 柳月闪红
    FLICKER_WAVE,           // 波纹闪烁
    FLICKER_INTERFERENCE,   // 干涉
    FLICKER_STATIC,         // 静电
    FLICKER_GLITCH,         // Glitch故障
    FLICKER_CORRUPTION,     // 腐化
    FLICKER_DIGITAL,        // 数字
    FLICKER_BINARY,         // 二进制
    FLICKER_MATRIX,         // 矩阵
    FLICKER_RAIN,           // 雨滴
    FLICKER_DROPS,          // 水滴
    FLICKER_SPLASH,         // 溅射
    FLICKER_BUBBLE,         // 气泡
    FLICKER_BLOB,           // 团块
    FLICKER_SPIRAL,         // 螺旋
    FLICKER_VORTEX,         // 漩涡
    FLICKER_GALAXY,         // 星系
    FLICKER_UNIVERSE,       // 宇宙
    FLICKER_COSMOS,         // 宇宙法则
    
    // ===== 浮游位移类 =====
    FLOAT_UP_DOWN,          // 随机上下
    FLOAT_LEFT_RIGHT,       // 随机左右
    FLOAT_SPIRAL,           // 螺旋飞舞
    FLOAT_WAVE,             // 波浪起伏
    FLOAT_DRIFT,            // 漂浮滑动
    FLOAT_GLIDE,            // 滑翔
    FLOAT_SWAY,             // 摇摆
    FLOAT_BOB,              // 晃动
    FLOAT_DANGLE,           // 悬挂
    FLOAT_HOVER,            // 悬浮
    FLOAT_LEVITATE,         // 漂浮
    FLOAT_ASCEND,           // 上升
    FLOAT_DESCEND,          // 下降
    FLOAT_WANDER,           // 漫游
    FLOAT_MERGE,            // 合并
    FLOAT_SEPARATE,         // 分离
    FLOAT_GATHER,           // 聚集
    FLOAT_DISPERSE,         // 散去
    FLOAT_ORBIT,            // 轨道
    FLOAT_CIRCLE,           // 环绕
    FLOAT_ELLIPSE,          // 椭圆
    FLOAT_FIGURE_EIGHT,     // 8字形
    FLOAT_LISSAJOUS,        // 李萨如
    FLOAT_SPIROGRAPH,       // 万花尺
    FLOAT_HYPOCYCLOID,      // 内旋轮线
    FLOAT_EPICYCLOID,       // 外旋轮线
    FLOAT_CARDIOID,         // 心形线
    FLOAT_CIRCULAR,         // 圆周
    FLOAT_SPIRAL_UP,        // 螺旋上升
    FLOAT_SPIRAL_DOWN,      // 螺旋下降
    FLOAT_ZIGZAG,           // 之字形
    FLOAT_WHIRLPOOL,        // 漩涡般
    FLOAT_TORNADO,          // 龙卷风
    /**
     * FLOAT_TWISTER has the same description as FLOAT_TORNADO above it. They are still two
     * constants with different names and ordinals, and they never compare equal.
     */
    FLOAT_TWISTER,          // 龙卷风
    FLOAT_SWIRL,            // 涡旋
    FLOAT_SWIRLING,         // 涡流
    FLOAT_TUMBLEWEED,       // 风滚草
    FLOAT_LEAF,             // 落叶
    FLOAT_FEATHER,          // 羽毛
    FLOAT_PETAL,            // 花瓣
    FLOAT_PUFF,             // 烟雾
    FLOAT_SMOKE,            // 烟气
    FLOAT_MIST,             // 薄雾
    FLOAT_CLOUD,            // 云团
    FLOAT_NEBULA,           // 星云
    FLOAT_DUST,             // 尘埃
    
    // ===== 扩散爆射类 =====
    EXPLOSION_RING,         // 圆形扩散
    EXPLOSION_PETAL,        // 花瓣扩散
    EXPLOSION_BURST,        // 爆射
    EXPLOSION_SUPERNOVA,    // 超新星
    EXPLOSION_NOVA,         // 新星
    EXPLOSION_BLAST,        // 爆炸
    EXPLOSION_FLASH,        // 闪光
    EXPLOSION_FIREWORK,     // 烟花
    EXPLOSION_SPARKLE,      // 闪耀
    EXPLOSION_SHOCKWAVE,    // 冲击波
    EXPLOSION_EMP,          // 电磁脉冲
    EXPLOSION_PLASMA,       // 等离子
    EXPLOSION_FIRE,         // 火焰
    EXPLOSION_ICE,          // 冰爆
    EXPLOSION_ELECTRIC,     // 电爆
    EXPLOSION_SHADOW,       // 暗影
    EXPLOSION_LIGHT,        // 光明
    EXPLOSION_ENERGY,       // 能量
    EXPLOSION_ARCANE,       // 奥术
    EXPLOSION_DIVINE,       // 神圣
    EXPLOSION_VOID,         // 虚空
    EXPLOSION_COSMIC,       // 宇宙
    EXPLOSION_STELLAR,      // 恒星爆发
    EXPLOSION_METEOR,       // 流星雨
    EXPLOSION_COMET,        // 彗星
    EXPLOSION_ASTEROID,     // 小行星
    EXPLOSION_BLACK_HOLE,   // 黑洞
    EXPLOSION_WHITE_HOLE,   // 白洞
    EXPLOSION_QUASAR,       // 类星体
    EXPLOSION_PULSAR,       // 脉冲星
    EXPLOSION_QUARK,        // 夸克
    EXPLOSION_STRING,       // 弦
    EXPLOSION_MEMBRANE,     // 膜
    EXPLOSION_DIMENSION,    // 维度
    EXPLOSION_RIFT,         // 裂隙
    EXPLOSION_WARP,         // 空间跃迁
    EXPLOSION_WORM_HOLE,    // 虫洞
    EXPLOSION_PORTAL,       // 传送门
    EXPLOSION_BARRAGE,      // 弹幕爆射
    
    // ===== 单向流动类 =====
    FLOW_WATER,             // 水流
    FLOW_RIVER,             // 河流
    FLOW_STREAM,            // 溪流
    FLOW_CASCADE,           // 级联
    FLOW_FOUNTAIN,          // 喷泉
    FLOW_SPRING,            // 泉水
    FLOW_TIDE,              // 潮汐
    FLOW_WAVE,              // 波动
    FLOW_CURRENT,           // 电流
    FLOW_SWIRL,             // 漩涡
    FLOW_EDDY,              // 涡流
    FLOW_WHIRLPOOL,         // 旋涡
    /**
     * FLOW_TORNADO_WATER shares that description as well, in another section, and is also a
     * separate constant.
     */
    FLOW_TORNADO_WATER,     // 龙卷风
    FLOW_LAVA,              // 熔岩
    FLOW_MAGMA,             // 岩浆
    FLOW_ERUPTION,          // 喷发
    FLOW_GAS,               // 气体
    FLOW_AIR,               // 空气
    FLOW_WIND,              // 风
    FLOW_GUST,              // 阵风
    FLOW_BREEZE,            // 微风
    FLOW_STORM,             // 风暴
    FLOW_HURRICANE,         // 飓风
    FLOW_TYPHOON,           // 台风
    FLOW_LIGHTNING_FLOW,    // 闪电流
    FLOW_ELECTRIC_ARC,      // 电弧
    FLOW_PLASMA_FLOW,       // 等离子流
    FLOW_ENERGY_STREAM,     // 能量流
    FLOW_MANA,              // 魔力
    FLOW_CHI,               // 气
    FLOW_PRANA,             // 生命气
    FLOW_AURA,              // 灵气
    FLOW_LIGHT_RAY,         // 光线
    FLOW_RAINBOW_STREAM,    // 彩虹流
    FLOW_STARDUST,          // 星尘
    /**
     * FLOW_METEOR_SHOWER and EXPLOSION_METEOR carry the same description. They stay distinct
     * values, so code that handles one does not cover the other.
     */
    FLOW_METEOR_SHOWER,     // 流星雨
    FLOW_COMET_TAIL,        // 彗尾
    FLOW_AURORA_FLOW,       // 极光
    FLOW_NEBULA_STREAM,     // 星云流
    FLOW_GALAXY_SPIRAL,     // 星系
    FLOW_COSMIC_DUST,       // 宇宙尘埃
    FLOW_VOID_STREAM,       // 虚空流
    FLOW_SHADOW_MIST,       // 暗影雾
    FLOW_ECTOPLASM,         // 灵质
    FLOW_SPIRIT_LIGHT,      // 灵光
    
    // ===== 呼吸律动类 =====
    BREATH_SLOW,            // 慢呼吸
    BREATH_RHYTHM,          // 呼吸节奏
    BREATH_DEEP,            // 深呼吸
    BREATH_SHALLOW,         // 浅呼吸
    BREATH_CHEST,           // 胸式呼吸
    BREATH_ABDOMINAL,       // 腹式呼吸
    BREATH_YOGA,            // 瑜伽呼吸
    BREATH_MEDITATION,      // 冥想呼吸
    BREATH_SLEEP,           // 睡眠呼吸
    BREATH_DREAM,           // 梦境呼吸
    BREATH_WAKE,            // 清醒呼吸
    BREATH_EXERTION,        // 用力呼吸
    BREATH_PANT,            // 喘息
    BREATH_GASP,            // 喘气
    BREATH_HICCUP,          // 打嗝
    BREATH_SIGH,            // 叹息
    BREATH_SHAKE,           // 颤抖
    BREATH_VIBRATE,         // 振动
    BREATH_QUIVER,          // 抖动
    BREATH_FLOW,            // 流动
    BREATH_WAVE_BREATH,     // 呼吸波
    BREATH_SPIRAL_BREATH,   // 螺旋呼吸
    BREATH_LIGHT_BREATH,    // 光之呼吸
    BREATH_STAR_BREATH,     // 星辰呼吸
    BREATH_COSMIC_BREATH,   // 宇宙呼吸
    BREATH_DRAGON_BREATH,   // 龙息
    BREATH_PHOENIX_BREATH,  // 凤凰息
    BREATH_TIGER_BREATH,    // 虎息
    BREATH_WOLF_BREATH,     // 狼息
    BREATH_SERPENT_BREATH,  // 蛇息
    
    // ===== 闪电类 =====
    LIGHTNING_ARC,          // 闪电弧
    LIGHTNING_BOLT,         // 闪电螺栓
    LIGHTNING_STRIKE,       // 雷击
    LIGHTNING_DISCHARGE,    // 放电
    LIGHTNING_SPARK,        // 电火花
    LIGHTNING_ELECTRIC,     // 电光
    LIGHTNING_PLASMA,       // 等离子闪电
    LIGHTNING_THUNDER,      // 雷鸣
    LIGHTNING_STORM,        // 雷暴
    LIGHTNING_SHOCK,        // 电击
    LIGHTNING_JOLT,         // 颠簸
    LIGHTNING_SURGE,        // 电涌
    LIGHTNING_PULSE,        // 电脉冲
    LIGHTNING_FIELD,        // 电场
    LIGHTNING_AURA,         // 电气灵场
    LIGHTNING_ORB,          // 电球
    /**
     * LIGHTNING_BALL and LIGHTNING_ORB share a description but remain separate, unequal constants.
     */
    LIGHTNING_BALL,         // 电球
    LIGHTNING_CHAIN,        // 链式闪电
    LIGHTNING_NET,          // 电网
    LIGHTNING_WEB,          // 电弧网
    LIGHTNING_MESH,         // 电弧网格
    LIGHTNING_BRANCH,       // 分支闪电
    LIGHTNING_FORK,         // 分叉闪电
    LIGHTNING_TREE,         // 电弧树
    LIGHTNING_CASCADE,      // 闪电瀑布
    LIGHTNING_RING,         // 电环
    LIGHTNING_CIRCLE,       // 电圈
    LIGHTNING_SPIRAL,       // 电螺旋
    LIGHTNING_VORTEX,       // 电漩涡
    LIGHTNING_TORNADO,      // 电龙卷
    LIGHTNING_WHIP,         // 电鞭
    LIGHTNING_LASH,         // 电冲击
    LIGHTNING_SWORD,        // 电剑
    LIGHTNING_BLADE,        // 电刃
    LIGHTNING_SCIMITAR,     // 电弯刀
    
    // ===== 漩涡类 =====
    VORTEX_SPIRAL,          // 螺旋
    VORTEX_TWIST,           // 扭曲
    VORTEX_SPIN,            // 旋转
    VORTEX_WHIRL,           // 旋涡
    VORTEX_SWIRL,           // 涡旋
    VORTEX_GYRATE,          // 回旋
    VORTEX_ROTATE,          // 旋转
    VORTEX_TURN,            // 转向
    VORTEX_SPIN_IN,         // 旋入
    VORTEX_SPIN_OUT,        // 旋出
    /**
     * Suffixes such as SPIRAL_IN recur under ROTATION_, VORTEX_ and TRAIL_. Only the full name
     * identifies a constant, so matching on a suffix alone would catch several sections.
     */
    VORTEX_SPIRAL_IN,       // 螺旋入
    VORTEX_SPIRAL_OUT,      // 螺旋出
    VORTEX_GATHER,          // 聚集
    VORTEX_COLLECT,         // 汇聚
    VORTEX_ABSORB,          // 吸收
    VORTEX_SUCK,            // 吸引
    VORTEX_DRAIN,           // 排漩
    VORTEX_WATER_SPIN,      // 水之漩涡
    VORTEX_AIR_SPIN,        // 气之漩涡
    VORTEX_FIRE_SPIN,       // 火之漩涡
    VORTEX_ICE_SPIN,        // 冰之漩涡
    VORTEX_EARTH_SPIN,      // 土之漩涡
    VORTEX_STORM_SPIN,      // 风暴漩涡
    VORTEX_DUST_DEVIL,      // 尘卷风
    VORTEX_SAND_STORM,      // 沙尘暴
    VORTEX_SNOW_WHIRL,      // 雪卷
    VORTEX_LEAF_WHIRL,      // 落叶旋风
    VORTEX_ENERGY_VORTEX,   // 能量漩涡
    VORTEX_MANA_VORTEX,     // 魔力漩涡
    VORTEX_MAGIC_VORTEX,    // 魔法漩涡
    VORTEX_ARCANE_VORTEX,   // 奥术漩涡
    VORTEX_DARK_VORTEX,     // 暗影漩涡
    VORTEX_LIGHT_VORTEX,    // 圣光漩涡
    VORTEX_COSMIC_VORTEX,   // 宇宙漩涡
    VORTEX_GALAXY_VORTEX,   // 星系漩涡
    
    // ===== 极光类 =====
    AURORA_WAVE,            // 极光波纹
    AURORA_FLOW,            // 极光流动
    AURORA_DRIFT,           // 极光漂移
    AURORA_SWAY,            // 极光摇曳
    AURORA_CURVE,           // 极光曲线
    AURORA_BEND,            // 极光弯曲
    AURORA_WAVE_CURVE,      // 波浪曲线
    AURORA_SPIRAL,          // 极光螺旋
    AURORA_TWIST,           // 极光扭曲
    AURORA_BRAID,           // 极光编织
    AURORA_WEAVE,           // 极光织网
    AURORA_CASCADE,         // 极光瀑布
    AURORA_FALL,            // 极光降落
    AURORA_RISE,            // 极光上升
    AURORA_SHIMMER,         // 极光微闪
    AURORA_SHIMMER_WAVE,    // 极光波闪
    AURORA_RAINBOW,         // 极光彩虹
    AURORA_SPECTRUM,        // 极光光谱
    AURORA_COLOR_SHIFT,     // 颜色渐变
    AURORA_PULSE,           // 极光脉冲
    AURORA_BREATH,          // 极光呼吸
    AURORA_GLOW,            // 极光辉光
    AURORA_FLICKER,         // 极光闪烁
    /**
     * AURORA_TWINKLE and AURORA_FLICKER carry the same description and are likewise distinct
     * constants.
     */
    AURORA_TWINKLE,         // 极光闪烁
    AURORA_STAR,            // 极光星点
    AURORA_NEBULA,          // 极光星云
    AURORA_GALAXY,          // 极光星系
    AURORA_COSMIC,          // 极光宇宙
    AURORA_ETHEREAL,        // 极光灵动
    AURORA_MYSTICAL,        // 极光神秘
    AURORA_MAGICAL,         // 极光魔法
    AURORA_ENCHANTED,       // 极光附魔
    AURORA_CELESTIAL,       // 极光天际
    AURORA_DIVINE,          // 极光神圣
    AURORA_HEAVENLY,        // 极光天堂
    
    // ===== 图形轨迹类 =====
    TRAIL_LINEAR,           // 直线
    TRAIL_CURVE,            // 曲线
    TRAIL_ARC,              // 弧线
    TRAIL_BEZIER,           // 贝塞尔曲线
    TRAIL_SPIRAL,           // 螺旋线
    TRAIL_HELIX,            // 螺旋
    TRAIL_SINE_WAVE,        // 正弦波
    TRAIL_COS_WAVE,         // 余弦波
    TRAIL_TAN_WAVE,         // 正切波
    TRAIL_SAWTOOTH_WAVE,    // 锯齿波
    TRAIL_SQUARE_WAVE,      // 方波
    TRAIL_TRIANGLE_WAVE,    // 三角波
    TRAIL_PARABOLA,         // 抛物线
    TRAIL_HYPERBOLA,        // 双曲线
    TRAIL_ELLIPSE,          // 椭圆
    TRAIL_CIRCLE,           // 圆形
    TRAIL_FIGURE_EIGHT,     // 8字形
    TRAIL_LISSAJOUS,        // 李萨如图形
    TRAIL_CARDIOID,         // 心形线
    TRAIL_ASTROID,          // 星形线
    TRAIL_ROSE_CURVE,       // 玫瑰线
    TRAIL_EPICYCLOID,       // 外旋轮线
    TRAIL_HYPOCYCLOID,      // 内旋轮线
    TRAIL_CYCLOID,          // 摆线
    TRAIL_INVOLUTE,         // 渐开线
    TRAIL_SPIRAL_GROWING,   // 渐大螺线
    TRAIL_SPIRAL_SHRINKING, // 渐小螺线
    TRAIL_ZIGZAG,           // 之字线
    TRAIL_WAVE,             // 波浪线
    TRAIL_SPIRAL_ZIGZAG,    // 螺旋之字
    TRAIL_BOUNCE,           // 弹跳线
    TRAIL_REBOUND,          // 反弹线
    TRAIL_RICOCHET,         // 跳弹线
    TRAIL_CASCADE,          // 瀑布线
    TRAIL_FOUNTAIN,         // 喷泉线
    TRAIL_DRIFT,            // 漂移线
    TRAIL_SWIRL,            // 漩涡线
    TRAIL_VORTEX_IN,        // 吸入线
    TRAIL_VORTEX_OUT,       // 排出线
    TRAIL_SPIRAL_IN,        // 螺旋入
    TRAIL_SPIRAL_OUT,       // 螺旋出
    TRAIL_ORBIT,            // 轨道线
    TRAIL_LUNAR,            // 月轨
    TRAIL_SATELLITE,        // 卫星轨道
    TRAIL_COMET,            // 彗星轨迹
    TRAIL_METEOR,           // 流星轨迹
    TRAIL_AURORA_TRACE,     // 极光轨迹
    TRAIL_FIREFLY,          // 萤火虫轨迹
    TRAIL_BUTTERFLY,        // 蝴蝶轨迹
    TRAIL_BIRD,             // 飞鸟轨迹
    
    // ===== 颜色渐变类 =====
    COLOR_GRADIENT_FADE,    // 颜色渐淡
    COLOR_GRADIENT_RISE,    // 颜色渐浓
    COLOR_SHIFT_HUE,        // 色相偏移
    COLOR_SHIFT_SATURATION, // 饱和度偏移
    COLOR_SHIFT_LIGHTNESS,  // 亮度偏移
    COLOR_RGB_CYCLE,        // RGB循环
    COLOR_HSL_CYCLE,        // HSL循环
    COLOR_HSV_CYCLE,        // HSV循环
    COLOR_RAINBOW_WAVE,     // 彩虹波
    COLOR_RAINBOW_SHIFT,    // 彩虹变换
    COLOR_RAINBOW_SPIN,     // 彩虹旋转
    COLOR_CHAMELEON,        // 变色龙
    COLOR_IRIDESCENCE,      // 虹彩变幻
    COLOR_PRISM,            // 棱镜折射
    COLOR_SPECTRUM,         // 光谱分裂
    COLOR_SOLAR_FLARE,      // 日冕闪烁
    COLOR_NORTHERN_LIGHTS,  // 极光渐现
    COLOR_DAWN,             // 晨光初破
    COLOR_DUSK,             // 夕阳西下
    COLOR_TWILIGHT,         // 暮色降临
    COLOR_MIDNIGHT,         // 深夜寂静
    COLOR_NEON_GLOW,        // 霓虹跳动
    COLOR_PLASMA_GLOW,      // 等离子闪爆
    COLOR_AURORA_BOREALIS,  // 极光飞舞
    COLOR_FIRE_GLOW,        // 烈火燃烧
    COLOR_ICE_GLOW,         // 冰晶闪耀
    COLOR_TOXIC_GLOW,       // 毒雾弥漫
    COLOR_POISON_GLOW,      // 病毒蔓延
    COLOR_HEALING_GLOW,     // 治愈脉动
    COLOR_MANA_GLOW,        // 魔力涌动
    COLOR_ARCANE_GLOW,      // 奥术闪光
    COLOR_DIVINE_GLOW,      // 神圣光辉
    COLOR_SHADOW_GLOW,      // 暗黑吞噬
    COLOR_VOID_GLOW,        // 虚空扭曲
    COLOR_COSMIC_GLOW,      // 宇宙星云
    COLOR_STELLAR_GLOW,     // 恒星爆发
    COLOR_GALAXY_GLOW,      // 银河旋转
    COLOR_NEBULA_GLOW,      // 星云飘渺
    COLOR_CRYSTAL_GLOW,     // 晶体折射
    COLOR_PEARL_GLOW,       // 珍珠温润光泽
    COLOR_METALLIC_SHIFT,   // 金属光泽变幻
    COLOR_GOLD_SHIMMER,     // 黄金闪耀
    COLOR_SILVER_SHIMMER,   // 白银流动
    COLOR_BRONZE_SHIMMER,   // 青铜氧化
    COLOR_ROSE_GOLD,        // 玫瑰金
    COLOR_AMETHYST,         // 紫水晶
    COLOR_SAPPHIRE,         // 蓝宝石
    COLOR_EMERALD,          // 绿宝石
    COLOR_RUBY,             // 红宝石
    COLOR_TOPAZ,            // 黄宝石
    
    // ===== 形变律变类 =====
    SHAPE_MORPH_CIRCLE,     // 圆形变换
    SHAPE_MORPH_SQUARE,     // 方形变换
    SHAPE_MORPH_TRIANGLE,   // 三角形变换
    SHAPE_MORPH_STAR,       // 星形变换
    SHAPE_MORPH_PENTAGON,   // 五边形变换
    SHAPE_MORPH_HEXAGON,    // 六边形变换
    SHAPE_MORPH_OCTAGON,    // 八边形变换
    SHAPE_MORPH_DIAMOND,    // 菱形变换
    SHAPE_MORPH_HEART,      // 心形变换
    SHAPE_MORPH_CROSS,      // 十字变换
    SHAPE_MORPH_CRESCENT,   // 新月变换
    SHAPE_MORPH_CLOUD,      // 云朵变换
    SHAPE_MORPH_FLAME,      // 火焰变换
    SHAPE_MORPH_SPIRAL,     // 螺旋变换
    SHAPE_MORPH_WAVE,       // 波浪变换
    SHAPE_MORPH_SPIKE,      // 尖刺变换
    SHAPE_MORPH_BURST,      // 爆裂变换
    SHAPE_MORPH_RING,       // 环形变换
    SHAPE_MORPH_ARROW,      // 箭头变换
    SHAPE_MORPH_LEAF,       // 叶子变换
    SHAPE_MORPH_PETAL,      // 花瓣变换
    SHAPE_MORPH_FEATHER,    // 羽毛变换
    SHAPE_MORPH_BUTTERFLY,  // 蝴蝶变换
    SHAPE_MORPH_DRAGONFLY,  // 蜻蜓变换
    SHAPE_MORPH_SNOWFLAKE,  // 雪花变换
    SHAPE_MORPH_CRYSTAL,    // 水晶变换
    SHAPE_MORPH_DIAMOND_GEM,// 钻石变换
    SHAPE_MORPH_PEARL,      // 珍珠变换
    SHAPE_MORPH_GLOW_ORB,   // 光球变换
    SHAPE_MORPH_ENERGY_BALL,// 能量球变换
    SHAPE_MORPH_PLASMA_BALL,// 等离子球变换
    SHAPE_MORPH_FIREBALL,   // 火球变换
    SHAPE_MORPH_ICEBALL,    // 冰球变换
    SHAPE_MORPH_SHADOW_BALL,// 暗影球变换
    SHAPE_MORPH_LIGHTNING_BALL, // 闪电球变换
    SHAPE_MORPH_ARCANE_BALL,// 奥术球变换
    SHAPE_MORPH_VOID_BALL,  // 虚空球变换
    SHAPE_MORPH_STAR_POINT, // 星点变换
    SHAPE_MORPH_SPARKLE,    // 火花变换
    /**
     * SHAPE_MORPH_PIXEL is the last entry and has no trailing comma, so a constant added after it
     * needs a comma here. Adding a property or member function needs a semicolon after the last
     * entry. A constructor parameter without a default value would need an argument on every entry
     * above.
     */
    SHAPE_MORPH_PIXEL       // 像素变换
}

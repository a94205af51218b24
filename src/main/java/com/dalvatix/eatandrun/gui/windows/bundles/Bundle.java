package com.dalvatix.eatandrun.gui.windows.bundles;

/**
 * Имеет множество наследников и является их базовым классом.
 * Предназначен для передачи параметров на этап создания окна.
 */
public class Bundle
{
}

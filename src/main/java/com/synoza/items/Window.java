package com.synoza.items;

/** Окно поверх текущей сцены; пока оно открыто, нажатия получает оно */
public class Window extends ItemsContainer
{
}

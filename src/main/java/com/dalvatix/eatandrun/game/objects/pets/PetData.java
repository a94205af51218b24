package com.dalvatix.eatandrun.game.objects.pets;

import android.util.SparseArray;

import com.dalvatix.eatandrun.client.PlayerData;

import java.util.ArrayList;

/**
 * Static registry of every pet's settings and description, plus the id of the pet the player has
 * selected.
 */
public class PetData {
	/**
	 * -1 means no pet is selected; GetPetSettings() must not be called in that state.
	 */
	private static int SelectedPetId = -1;
	private static ArrayList<PetData> _PetSettings;
	private static SparseArray<String> _PetDescriptions;
	
	public static int GetSelectedPetId(){return SelectedPetId;}
	/**
	 * Persists the selection at once; use the overload below with false to set it without saving.
	 */
	public static void SetSelectedPetId(int value){
		SelectedPetId = value;
		PlayerData.Get().SavePets();
	}
	public static void SetSelectedPetId(int value, boolean saveValue){
		SelectedPetId = value;
		if(saveValue){
			PlayerData.Get().SavePets();
		}
	}
	public static boolean IsPetSelected(){
		return SelectedPetId != -1;
	}
	
	/**
	 * Looks up by list position, so this relies on each pet's id matching its index.
	 */
	public static PetData GetPetSettings(){
		// Throws if no pet is selected (-1) or LoadPetSettings has not run yet.
		return _PetSettings.get(SelectedPetId);
	}
	public static PetData GetPetSettings(int id){
		return _PetSettings.get(id);
	}
	public static String GetPetDescription(int id){
		// Returns null for an id with no description.
		return _PetDescriptions.get(id);
	}
	
	private int _Id;
	public int GetId(){return _Id;}
	
	private String _Name;
	public String GetName(){return _Name;}
	
	private int _AbilityModifier;
	public int GetAbilityModifier(){return _AbilityModifier;}
	
	private float _ScaleToW;
	public float GetScaleToWidth(){return _ScaleToW;}
	
	private PetData(int id, String name, float scaleToW, int abilityModifier){
		this._Id = id;
		this._ScaleToW = scaleToW;
		this._AbilityModifier = abilityModifier;
		this._Name = name;
	}
	
	/**
	 * Must run before any lookup; calling it again rebuilds both tables from scratch.
	 */
	public static void LoadPetSettings(){
		_PetSettings = new ArrayList<PetData>();
		_PetDescriptions = new SparseArray<String>();
		
		// Pets are added in id order so that list index equals id; keep new pets appended with the
		// next id.
		_PetSettings.add(new PetData(0, "Птичка", 0.10f, 1));
		_PetDescriptions.put(0, "Птичка собирает печеньки!");
		
		_PetSettings.add(new PetData(1, "Дьявольский Кот", 0.14f, 2));
		_PetDescriptions.put(1, "С Дьявольским Котом быстрее наполняется эффект кофе!");
		
		_PetSettings.add(new PetData(2, "Ангельский Кот", 0.140f, 3));
		_PetDescriptions.put(2, "Ангельский Кот защищает вас от врагов!");
		
		_PetSettings.add(new PetData(3, "Король Печенек", 0.16000001f, 4));
		_PetDescriptions.put(3, "Король Печенек превращает обычные печеньки в бонусные!");
		
		_PetSettings.add(new PetData(4, "Грибасик", 0.13f, 5));
		_PetDescriptions.put(4, "Грибасик добавляет тройные прыжки на старте уровня!");
		
		// Ability modifiers are not in id order (this one is 11), so never derive one from the
		// other.
		_PetSettings.add(new PetData(5, "Звездочка", 0.075f, 11));
		_PetDescriptions.put(5, "Звездочка увеличивает радиус сбора печенек!");
		
		_PetSettings.add(new PetData(6, "Сова", 0.10f, 6));
		_PetDescriptions.put(6, "Сова по ночам бомбит противников!");
		
		_PetSettings.add(new PetData(7, "Снитч", 0.2f, 7));
		_PetDescriptions.put(7, "Снитч собирает бонусы!");
		
		_PetSettings.add(new PetData(8, "Бабочка", 0.1f, 14));
		_PetDescriptions.put(8, "Бабочка увеличивает длительность бонусного времени!");
		
		_PetSettings.add(new PetData(9, "Фокс", 0.15f, 15));
		_PetDescriptions.put(9, "Лис увеличивает длину эффекта кофе!");
		
		_PetSettings.add(new PetData(10, "Свинка", 0.10f, 8));
		_PetDescriptions.put(10, "Свинка генерирует печеньки!");
		
		_PetSettings.add(new PetData(11, "Летучая Мышь", 0.112f, 9));
		_PetDescriptions.put(11, "Летучая мышь увеличивает количество очков за противников!");
		
		_PetSettings.add(new PetData(12, "Огонек", 0.085f, 13));
		_PetDescriptions.put(12, "Огонек возрождает вас!");
		
		_PetSettings.add(new PetData(13, "Хомяк", 0.13f, 10));
		_PetDescriptions.put(13, "Хомяк увеличивает количество очков за печеньки!");
		
		_PetSettings.add(new PetData(14, "Рыбаська", 0.080000006f, 12));
		_PetDescriptions.put(14, "Рыбаська возрождает вас, если вы утопились!");
	}
}

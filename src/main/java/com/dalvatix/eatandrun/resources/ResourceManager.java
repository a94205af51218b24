/*
 * Lazily created singleton that owns two libGDX AssetManagers: one whose assets ResetAssets
 * clears, and a main one that only ResetAllAssets clears. The Load methods only queue files;
 * Update has to be called repeatedly to advance both queues, and IsResourcesLoaded turns true once
 * both report completion. Texture lookups check the main manager first, so a path held by both
 * resolves to the main copy, while sounds and music live only in the main manager.
 */
package com.dalvatix.eatandrun.resources;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;

public class ResourceManager
{
    private static ResourceManager _Instance;
    private boolean _ResourcesLoaded = false; //currently loaded
    private AssetManager _AssetManager = new AssetManager();
    private AssetManager _MainAssetManager = new AssetManager(); //Assets not cleared by ResetAssets

    /**
     * The first call creates the instance and, with it, both AssetManagers.
     */
    public static ResourceManager Get()
    {
        if (_Instance == null)
        {
            _Instance = new ResourceManager();
        }

        return _Instance;
    }

    public void Update()
    {
        boolean assetUpdated = _AssetManager.update();
        boolean mainAssetsUpdated = _MainAssetManager.update();

        // Both update calls run before the &&; writing them inline would short-circuit and skip
        // the second update whenever the first returned false.
        _ResourcesLoaded = assetUpdated && mainAssetsUpdated;
    }

    /**
     * Only the per-scene manager is cleared, which unloads and disposes its assets; everything in
     * the main manager survives.
     */
    public void ResetAssets()
    {
        _AssetManager.clear();
        _ResourcesLoaded = false;
    }

    public void ResetAllAssets()
    {
        _AssetManager.clear();
        _MainAssetManager.clear();
        _ResourcesLoaded = false;
    }

    /**
     * Uses the fade texture as a sentinel: while it is absent from the main manager (before
     * loading finishes or after ResetAllAssets) this returns true.
     */
    public boolean IsResourcesDisposed()
    {
        return !_MainAssetManager.isLoaded(Textures.TEX_INTERFACE_FADE);
    }

    public void LoadTexture(String path, boolean smooth)
    {
        TextureLoader.TextureParameter param = new TextureLoader.TextureParameter();

        param.genMipMaps = true;
        // smooth picks Linear filtering, otherwise Nearest for hard pixel edges; the same filter
        // is used for shrinking and enlarging.
        Texture.TextureFilter f = (smooth) ? Texture.TextureFilter.Linear : Texture.TextureFilter.Nearest;
        param.magFilter = f;
        param.minFilter = f;

        _AssetManager.load(path, Texture.class, param);
    }

    public void LoadTextureMipmap(String path)
    {
        TextureLoader.TextureParameter param = new TextureLoader.TextureParameter();

        param.genMipMaps = true;
        // MipMapLinearLinear blends between mipmap levels when the texture is drawn smaller, which
        // relies on genMipMaps being on.
        param.minFilter = Texture.TextureFilter.MipMapLinearLinear;
        param.magFilter = Texture.TextureFilter.Linear;

        _AssetManager.load(path, Texture.class, param);
    }

    public void LoadMainTextureMipmap(String path)
    {
        // Paths already loaded here are skipped, but a path that is queued and not yet finished
        // still passes this check.
        if (_MainAssetManager.isLoaded(path))
            return;

        TextureLoader.TextureParameter param = new TextureLoader.TextureParameter();

        param.genMipMaps = true;
        param.minFilter = Texture.TextureFilter.MipMapLinearLinear;
        param.magFilter = Texture.TextureFilter.Linear;

        _MainAssetManager.load(path, Texture.class, param);
    }

    public void LoadMainTexture(String path, boolean smooth)
    {
        if (_MainAssetManager.isLoaded(path))
            return;

        TextureLoader.TextureParameter param = new TextureLoader.TextureParameter();

        Texture.TextureFilter f = (smooth) ? Texture.TextureFilter.Linear : Texture.TextureFilter.Nearest;
        param.magFilter = f;
        param.minFilter = f;

        _MainAssetManager.load(path, Texture.class, param);
    }

    public boolean TextureLoaded(String path)
    {
        // A path that is queued but not finished in either manager gives false.
        return _AssetManager.isLoaded(path) || _MainAssetManager.isLoaded(path);
    }

    public Texture GetTexture(String path)
    {
        // If the main manager lacks the path, the per-scene manager's get throws unless the path
        // is loaded there.
        if (_MainAssetManager.isLoaded(path))
            return _MainAssetManager.get(path, Texture.class);

        return _AssetManager.get(path, Texture.class);
    }

    /**
     * Sounds and music go to the main manager, so ResetAssets never unloads them.
     */
    public void LoadSound(String path)
    {
        _MainAssetManager.load(path, Sound.class);
    }

    public void LoadMusic(String path)
    {
        _MainAssetManager.load(path, Music.class);
    }

    public Sound GetSound(String path)
    {
        return _MainAssetManager.get(path, Sound.class);
    }

    public Music GetMusic(String path)
    {
        return _MainAssetManager.get(path, Music.class);
    }

    public boolean IsResourcesLoaded() { return _ResourcesLoaded; }
}

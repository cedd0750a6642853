package unnamed

class ConfigListViewModel :ry0<sz0>(false) {
}

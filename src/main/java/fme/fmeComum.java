package fme;

import java.awt.Color;
import java.awt.Font;
import java.awt.image.BufferedImage;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.border.Border;

/** Tipos de letra, bordas, cores e ícones comuns às páginas. */
class fmeComum {
	static final String title = "Portugal 2020 - Sistema de Incentivos à Investigação e Desenvolvimento Tecnológico";

	static final Font letra = new Font("Dialog", Font.PLAIN, 11);
	static final Font letra_bold = new Font("Dialog", Font.BOLD, 11);
	static final Font letra_pequena = new Font("Dialog", Font.PLAIN, 9);
	static final Font letra_titulo = new Font("Dialog", Font.BOLD, 14);

	static final Color color_1 = new Color(0, 51, 102); // texto ativo
	static final Color color_2 = Color.gray; // texto inativo
	static final Color colorBorder = new Color(225, 232, 240); // fundo das células de cabeçalho

	static final Border blocoBorder = BorderFactory.createLineBorder(new Color(153, 153, 153), 1);
	static final Border fieldBorder = BorderFactory.createLineBorder(Color.gray, 1);

	// ícones dos botões das linhas das tabelas: imagens em branco
	static final ImageIcon novaLinha = icone();
	static final ImageIcon inserirLinha = icone();
	static final ImageIcon apagarLinha = icone();
	static final ImageIcon copiarLinha = icone();
	static final ImageIcon subirLinha = icone();

	static ImageIcon icone() {
		return new ImageIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB));
	}
}
